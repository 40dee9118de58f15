/*
 * All panning and zooming goes through one Matrix. centerCrop sets it from the drawable's size and
 * the view's size, and moveBy and scaleBy change it on top of that. Every path then ends in
 * showResult, which pulls the image back so it covers the view, applies the matrix, and renders
 * the view into a fresh bitmap for the listener. centerCrop runs again when a bitmap is set or the
 * layout changes, and does nothing until both a drawable and a non-zero size exist.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap through a matrix that starts centre-cropped; moveBy pans it and scaleBy zooms it
 * about the centre. Each change is rendered at the view's size into a new bitmap for
 * resultChangedListener.
 */
public class MaskScrollImageViewTouch extends ImageView {
    public interface OnIndexChangedListener {
        void onIndexChanged(int index);
    }

    public interface OnResultChangedListener {
        void onResultChanged(Bitmap result);
    }

    public OnIndexChangedListener indexChangedListener;
    public OnResultChangedListener resultChangedListener;
    public Matrix matrix = new Matrix();
    /**
     * While true, every touch goes to the gesture detector, so ImageView's own touch handling,
     * clicks included, does not run.
     */
    public boolean doubleTapToZoomEnabled = true;
    /**
     * Set by a double-tap zoom and cleared by centerCrop, so the next double tap knows which way
     * to go.
     */
    public boolean zoomed;
    public GestureDetector gestureDetector;

    public MaskScrollImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Keeps the gesture coming, so the second tap can be seen.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Alternates between double size and the starting crop.
                if (zoomed) {
                    centerCrop();
                } else {
                    // zoomed is set only after scaleBy returns, and showResult inside scaleBy does
                    // not read it.
                    scaleBy(2);
                    zoomed = true;
                }
                return true;
            }
        });
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.doubleTapToZoomEnabled ? this.gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        centerCrop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Here rather than in onSizeChanged: ImageView applies a matrix only once it has its frame.
        if (changed) {
            centerCrop();
        }
    }

    public void moveBy(float dx, float dy) {
        // Needs a drawable, since showResult reads its size; the shift is in view pixels, and
        // showResult trims any part of it that would uncover an edge.
        this.matrix.postTranslate(dx, dy);
        showResult();
    }

    public void scaleBy(float factor) {
        // Scales about the view's centre; a factor below 1 is undone by showResult once the image
        // would stop covering the view.
        this.matrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        showResult();
    }

    /**
     * Scales the bitmap to cover the view and centres it; waits for a bitmap and a size.
     */
    public void centerCrop() {
        Drawable drawable = getDrawable();
        this.zoomed = false;
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // The larger of the two ratios makes both sides cover the view. Example: a 300x300 view
        // and a 600x200 bitmap give max(0.5, 1.5) = 1.5, so the bitmap becomes 900x300 and is
        // shifted by (300 − 900) / 2 = −300 in x and 0 in y.
        float scale = Math.max(getWidth() / width, getHeight() / height);
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
        showResult();
    }

    /**
     * Keeps the bitmap covering the view (no zoom below the crop, no pan past an edge), applies
     * the matrix and hands the listener a new rendering; the fragments recycle the previous one,
     * so a result is never reused.
     */
    public void showResult() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.matrix.mapRect(rect);
        // Example: if a zoom-out leaves the image 270x90 in a 300x300 view, grow = max(1.11, 3.33)
        // = 3.33, which scales it about its own centre back to 900x300.
        float grow = Math.max(getWidth() / rect.width(), getHeight() / rect.height());
        if (grow > 1) {
            this.matrix.postScale(grow, grow, rect.centerX(), rect.centerY());
            // The rectangle is mapped again from the bitmap's bounds, so the edge checks below use
            // the scaled position.
            this.matrix.mapRect(rect, new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        }
        // Each axis gets at most one nonzero term and closes a gap at one edge. Example: a 900 px
        // wide image whose left edge sits at 20 in a 300 px view moves by min(0, −20) + max(0, 300
        // − 920) = −20.
        this.matrix.postTranslate(Math.min(0, -rect.left) + Math.max(0, getWidth() - rect.right),
                Math.min(0, -rect.top) + Math.max(0, getHeight() - rect.bottom));
        setImageMatrix(this.matrix);
        if (this.resultChangedListener != null && getWidth() > 0 && getHeight() > 0) {
            // A new bitmap at the view's size is made on every call, and draw paints the view with
            // the matrix just applied into it.
            Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(result));
            this.resultChangedListener.onResultChanged(result);
        }
    }
}
