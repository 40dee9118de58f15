/*
 * The sticker keeps four numbers (centre, scale, rotation), and updateMatrix turns them into a
 * matrix and four screen corners before each draw and each touch-down. onDraw paints the bitmap
 * through that matrix and then, unless the controls are hidden, a frame and two handles at the
 * corners. onTouchEvent picks a mode on the down event from where the finger landed, changes the
 * four numbers on each move, and on release either removes the view from its parent or performs a
 * click.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A sticker drawn over its whole parent: a drag moves it, the bottom-right handle scales and
 * rotates it, the top-left handle removes it and a tap performs its click. Touches beside it reach
 * the views below.
 */
public class StickerView extends View {
    /**
     * EditImageActivity's listener type; the sticker reports nothing through it.
     */
    public interface StickerListener {
    }

    /**
     * Must be set before the first layout: onSizeChanged, updateMatrix and isOnBitmap all read its
     * size.
     */
    public Bitmap bitmap;
    /**
     * Centre in parent pixels, size factor, and turn in degrees (positive is clockwise on screen);
     * updateMatrix builds the drawing from these alone.
     */
    public float centerX, centerY, scale, rotation;
    public boolean controlsHidden;
    /**
     * Turns the dp sizes into pixels: 12 dp handle radius, 16 dp touch radius, 2 dp stroke.
     */
    public final float density = getResources().getDisplayMetrics().density;
    /**
     * Shared by the bitmap, the frame and both handles, so each part sets the colour and style it
     * needs.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Rebuilt by updateMatrix; isOnBitmap inverts it to map a touch back into bitmap pixels.
     */
    public final Matrix matrix = new Matrix();
    // Bitmap corners on screen: top-left, top-right, bottom-right, bottom-left.
    public final float[] corners = new float[8];
    // 0 idle, 1 moving, 2 scaling and rotating, 3 on the delete handle
    public int mode;
    /**
     * Becomes true once the finger has gone further than the touch slop from downX and downY; a
     * body touch released without it counts as a tap.
     */
    public boolean moved;
    /**
     * Snapshot taken on the down event: the offset keeps the grip point under the finger, and each
     * move measures scale and rotation from the start values rather than adding to the last move.
     */
    public float downX, downY, offsetX, offsetY, startDistance, startAngle, startScale, startRotation;

    /**
     * The listener argument is not stored.
     */
    public StickerView(Context context, StickerListener listener) {
        super(context);
    }

    /**
     * Keeps the current centre, scale and rotation, so a bitmap of another size is drawn with the
     * same factor and comes out a different size.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Accepts only a BitmapDrawable; any other drawable fails the cast.
     */
    public void setImageDrawable(Drawable drawable) {
        setImageBitmap(((BitmapDrawable) drawable).getBitmap());
    }

    /**
     * Hidden controls also stop the handles from reacting to touches, while dragging and tapping
     * the body still work.
     */
    public void setControlItemsHidden(boolean hidden) {
        this.controlsHidden = hidden;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Placed once: centred, its longer side half the parent's shorter side.
        if (oldw == 0 && oldh == 0) {
            this.centerX = w / 2f;
            this.centerY = h / 2f;
            // Example: a 1000x800 parent and a 400x200 bitmap give 800 / 2 / 400 = 1.0, so the
            // sticker starts 400 px wide.
            this.scale = Math.min(w, h) / 2f / Math.max(this.bitmap.getWidth(), this.bitmap.getHeight());
        }
    }

    /**
     * The order matters: the bitmap's centre is moved to the origin first, so scale and rotation
     * happen about that centre, and only then is it moved to centerX, centerY. Example: a 100x50
     * bitmap at scale 2 with no rotation, centred at (300, 400), has its top-left at (0, 0) →
     * (-50, -25) → (-100, -50) → (200, 350).
     */
    public void updateMatrix() {
        float w = this.bitmap.getWidth();
        float h = this.bitmap.getHeight();
        this.matrix.setTranslate(-w / 2, -h / 2);
        this.matrix.postScale(this.scale, this.scale);
        this.matrix.postRotate(this.rotation);
        this.matrix.postTranslate(this.centerX, this.centerY);
        float[] c = {0, 0, w, 0, w, h, 0, h};
        // The corners come out in the same order as c, which is what the handle checks in onDraw
        // and onTouchEvent index: 0,1 top-left and 4,5 bottom-right.
        this.matrix.mapPoints(this.corners, c);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so changes to centre, scale or rotation made since the last frame
        // show without any other step.
        updateMatrix();
        // Reset each frame, because the handle drawing below leaves the shared paint white.
        this.paint.setColor(Color.WHITE);
        canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        if (this.controlsHidden) {
            return;
        }
        float[] c = this.corners;
        float r = 12 * this.density;
        this.paint.setStrokeWidth(2 * this.density);
        this.paint.setColor(0xFF1E88E5);
        // Draws the four edges; the modulo wraps the last corner back to the first, so i = 6 joins
        // the bottom-left corner to the top-left one.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], this.paint);
        }
        // Delete: red with a white cross. Scale and rotate: blue with a white ring.
        canvas.drawCircle(c[4], c[5], r, this.paint);
        this.paint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], r, this.paint);
        this.paint.setColor(Color.WHITE);
        // Half the radius sets both the length of the cross arms and the radius of the ring.
        float m = r / 2;
        canvas.drawLine(c[0] - m, c[1] - m, c[0] + m, c[1] + m, this.paint);
        canvas.drawLine(c[0] - m, c[1] + m, c[0] + m, c[1] - m, this.paint);
        // The ring is stroked, and the style then goes back to FILL so the filled circles on the
        // next frame stay solid.
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(c[4], c[5], m, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The 16 dp touch radius is larger than the 12 dp drawn handle, so a touch just outside the
     * circle still hits it.
     */
    public boolean isNear(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= 16 * this.density;
    }

    /**
     * Works in bitmap pixels rather than screen space, so the test follows the sticker's rotation:
     * a touch inside the rotated outline maps to a point between 0 and the bitmap's width and
     * height.
     */
    public boolean isOnBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        this.matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= this.bitmap.getWidth() && p[1] <= this.bitmap.getHeight();
    }

    /**
     * Returns degrees in the range -180 to 180 from the centre; with y pointing down, the angle
     * grows clockwise, the same sense as postRotate.
     */
    public float angleTo(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - this.centerY, x - this.centerX));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Refreshes the corners from the current state before any hit test, in case no
                // draw has happened since the last change.
                updateMatrix();
                // The delete handle is checked first, then the scale handle, and only then the
                // body, so a handle wins wherever it overlaps the bitmap; on a sticker small
                // enough for both handles to overlap, delete wins.
                if (!this.controlsHidden && isNear(x, y, this.corners[0], this.corners[1])) {
                    this.mode = 3;
                } else if (!this.controlsHidden && isNear(x, y, this.corners[4], this.corners[5])) {
                    this.mode = 2;
                    // Example: a start distance of 100 px and a start scale of 0.5, with the
                    // finger moved to 150 px from the centre, gives a scale of 0.5 × 150 / 100 =
                    // 0.75.
                    this.startDistance = (float) Math.hypot(x - this.centerX, y - this.centerY);
                    this.startAngle = angleTo(x, y);
                    this.startScale = this.scale;
                    this.startRotation = this.rotation;
                } else if (isOnBitmap(x, y)) {
                    this.mode = 1;
                    this.offsetX = this.centerX - x;
                    this.offsetY = this.centerY - y;
                } else {
                    // Not consumed: the next sticker down, or the frame, gets the touch.
                    return false;
                }
                this.downX = x;
                this.downY = y;
                this.moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The or-assignment makes the flag stick, so a drag that comes back to its
                // starting point still does not count as a tap.
                this.moved |= Math.hypot(x - this.downX, y - this.downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (this.mode == 1) {
                    this.centerX = x + this.offsetX;
                    this.centerY = y + this.offsetY;
                } else if (this.mode == 2) {
                    this.scale = this.startScale * (float) Math.hypot(x - this.centerX, y - this.centerY) / this.startDistance;
                    // When the finger crosses the ±180° line, atan2 jumps by 360, which adds a
                    // full turn to rotation and leaves the drawing the same.
                    this.rotation = this.startRotation + angleTo(x, y) - this.startAngle;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The sticker is removed only if the release is still on the delete handle, so
                // sliding off it before lifting cancels the removal; nothing moves in mode 3, so
                // the corners from the down event still hold.
                if (this.mode == 3 && isNear(x, y, this.corners[0], this.corners[1])) {
                    ((ViewGroup) getParent()).removeView(this);
                } else if (this.mode == 1 && !this.moved) {
                    performClick();
                }
                // Modes 0 and 3 ignore moves apart from the redraw, and the mode is cleared here
                // so the next gesture starts over on its down event.
                this.mode = 0;
                return true;
        }
        // Any other action is consumed without changing state.
        return true;
    }
}
