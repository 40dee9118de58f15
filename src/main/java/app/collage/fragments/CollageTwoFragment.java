/*
 * Shows the shared BitmapHolder bitmap in a touch-driven main view and places each result that
 * view reports on five tiles, inflated from the layout layoutId names. onCreateView looks up the
 * views, registers result and index listeners on the main view, and gives the first tile the
 * bitmap and the touch listener. Touches there drive the main view: one finger moves it by the
 * drag delta, and two fingers scale it by the change in squared finger gap. touchMode, lastTouch
 * and lastDistance are shared between events. A new result recycles the previous one and is shown
 * on all five tiles.
 */
package app.collage.fragments;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.BitmapHolder;
import cydenex.photoeditor.magicphoto.mirroreffect.Mirror.MaskScrollImageViewTouch;
import cydenex.photoeditor.magicphoto.mirroreffect.R;

public class CollageTwoFragment extends Fragment {
    public View rootView;
    public MaskScrollImageViewTouch mainView;
    public Bitmap resultBitmap;
    public Bitmap sourceBitmap;
    public ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
    public int layoutId = R.layout.collage_2; // subclasses show these tiles on their own layout
    /**
     * Reports whether a finger is down on the first tile; if the field is null, no one is told.
     */
    public interface CollageTwoTouchStateListener {
        public void onTouchStateChanged(boolean touchIsDown);
    }
    public CollageTwoTouchStateListener touchStateListener;
    // 0 idle, 1 dragging, 2 pointer lifted, 3 pinching
    public int touchMode = 0;
    public PointF lastTouch = new PointF();
    public float lastDistance = 5;
    public PointF pivot = new PointF();

    /**
     * Returns the squared distance between pointers 0 and 1; a 5 by 12 offset gives 169. It needs
     * two pointers, since getX(1) throws otherwise.
     */
    public float distanceSquared(MotionEvent event){
        float xF = event.getX(0) - event.getX(1);
        float yF = event.getY(0) - event.getY(1);
        return xF * xF + yF * yF;
    }
    /**
     * Angle of pointer 0 as seen from pointer 1, in degrees within -180..180 from atan2. xF
     * carries the y difference and yF the x difference. Pointer 0 at (0,0) with pointer 1 at
     * (0,10) gives -90.
     */
    public float angleOf(MotionEvent event){
        float xF = event.getY(0) - event.getY(1);
        float yF = event.getX(0) - event.getX(1);
        double rR = Math.atan2(xF, yF);
        float rD = (float)Math.toDegrees(rR);
        return rD;
    }
    public void onGestureUpdate(PointF pivot, MotionEvent event){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutId is used only here, so set it before the view is built. The layout must hold
        // every id looked up below; otherwise findViewById returns null and the next call on that
        // view throws.
        rootView = inflater.inflate(layoutId, container, false);

        imageView1=(ImageView)rootView.findViewById(R.id.iv_Image1);
        imageView2=(ImageView)rootView.findViewById(R.id.iv_Image2);
        imageView3=(ImageView)rootView.findViewById(R.id.iv_Image3);
        imageView4=(ImageView)rootView.findViewById(R.id.iv_Image4);
        imageView5=(ImageView)rootView.findViewById(R.id.iv_Image5);
        mainView =(MaskScrollImageViewTouch) rootView.findViewById(R.id.mainTouchView);
        mainView.setImageBitmap(BitmapHolder.bitmap);
        mainView.indexChangedListener = new CollageTwoIndexListener();
        mainView.resultChangedListener = new CollageTwoBitmapListener();
        mainView.setDoubleTapToZoomEnabled(false);
        sourceBitmap = BitmapHolder.bitmap;
        // The first tile shows the source until the first result replaces it, and it is the only
        // view that gets the touch listener.
        imageView1.setImageBitmap(BitmapHolder.bitmap);
        imageView1.setOnTouchListener(new CollageTwoTouchListener());


        return rootView;
    }
    private class CollageTwoTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(touchStateListener != null) {
                touchStateListener.onTouchStateChanged(event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
            }
            try {
                int action = event.getAction();
                // ACTION_MASK clears the pointer index, so secondary DOWN and UP events match the
                // constants whichever finger caused them.
                int actionCode = action & MotionEvent.ACTION_MASK;
                if (actionCode == MotionEvent.ACTION_DOWN) {
                    touchMode = 1;
                    lastTouch.set(event.getX(), event.getY());
                } else if (actionCode == MotionEvent.ACTION_MOVE) {
                    if (touchMode == 1) {
                        if(v ==imageView1) {
                            // Drag delta from lastTouch: a move from (40,40) to (55,30) shifts the
                            // main view by (15,-10).
                            float xMove = event.getX() - lastTouch.x ;
                            float yMove = event.getY() - lastTouch.y;
                            mainView.moveBy(xMove, yMove);
                        }
                        lastTouch.set(event.getX(), event.getY());
                    }
                    // Runs after the drag branch, so the switch back to 1 only re-anchors
                    // lastTouch; the next move drags from the new point without a jump.
                    if (touchMode == 2) {
                        touchMode = 1;
                        lastTouch.set(event.getX(), event.getY());
                    }
                    if(touchMode == 3) {
                        // With one finger left, the distance stays put and mode 2 re-anchors the
                        // drag on the next move.
                        float distance = event.getPointerCount() > 1 ? distanceSquared(event) : lastDistance;
                        // Squared gaps make this the square of the gap ratio: going from 100 to 80
                        // pixels gives 6400 / 10000 = 0.64. With one finger, nothing is scaled.
                        float scale = distance / lastDistance;
                        if(event.getPointerCount() > 1) {
                            mainView.scaleBy(scale);
                        }else {
                            touchMode = 2;
                        }
                        lastDistance = distance;
                    }
                } else if (actionCode == MotionEvent.ACTION_POINTER_UP) {
                    // This event still includes the lifting finger, so with two pointers the tail
                    // below sets mode 3 again, and a later one-finger move sets 2.
                    touchMode = 2;
                }
                // needs a second pointer; with a single pointer this throws and is caught below
                lastDistance = distanceSquared(event);
                float lastAngle = angleOf(event);
                // Every two-pointer event ends here with a new baseline, so a second finger
                // landing starts a pinch.
                touchMode = 3;
                onGestureUpdate(pivot, event);
            } catch (Exception err) {
                // Exceptions are printed and swallowed; the event is still reported as handled.
                System.out.println("error:"+err.getMessage());
            }
            return true;
        }
    }
    class CollageTwoIndexListener implements MaskScrollImageViewTouch.OnIndexChangedListener {
        @Override
        public void onIndexChanged(int index) {
        }
    }
    class CollageTwoBitmapListener implements MaskScrollImageViewTouch.OnResultChangedListener {
        @Override
        public void onResultChanged(Bitmap resultBmp) {
            // Recycles the old result only when a new one replaces it in the views; recycling the
            // incoming one, or one the views keep, would leave them a dead bitmap.
            if(resultBmp != null && resultBitmap != resultBmp && resultBitmap != null && !resultBitmap.isRecycled()) {
                resultBitmap.recycle();
            }
            // Emptied before the null check: a null result clears the field but leaves the tiles
            // on their last bitmap.
            resultBitmap = null;
            if(resultBmp != null) {
                resultBitmap = resultBmp;
                imageView1.setImageBitmap(resultBmp);
                imageView2.setImageBitmap(resultBmp);
                imageView3.setImageBitmap(resultBmp);
                imageView4.setImageBitmap(resultBmp);
                imageView5.setImageBitmap(resultBmp);
            }
        }
    }

}
