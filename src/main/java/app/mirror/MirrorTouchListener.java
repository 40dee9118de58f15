/*
 * Turns a drag on one view into scrolling of 77 horizontal and 69 vertical views held as fields of
 * MirrorActivity. A touch-down records its point in the activity's touchX and touchY. Every later
 * move event compares the current point with that stored point, not with the previous move. Each
 * axis on which they differ scrolls a whole group by a fixed 5 px, with some views in the group
 * moved against the rest. All state lives in the activity, and this listener only reads and writes
 * its fields, so move directions depend on a down event having been seen first.
 */
package app.mirror;

import android.view.MotionEvent;
import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;

/**
 * Keeps no state of its own. getX and getY report coordinates in the space of the view this
 * listener is attached to, so touchX and touchY are stored in that space too.
 */
public class MirrorTouchListener implements View.OnTouchListener {
    /**
     * Shared with the activity: touchX and touchY are written on each down and read on each move.
     * Every horizontalView and verticalView field is dereferenced on every move, so all of them
     * must be set before the first move arrives.
     */
    public final MirrorActivity activity;

    /**
     * Only keeps the reference; nothing on the activity is read until the first touch event.
     */
    public MirrorTouchListener(MirrorActivity activity) {
        this.activity = activity;
    }

    /**
     * Only down and move are handled. Up, cancel and every other action leave the stored point and
     * all scroll positions unchanged, so offsets stay where they are after the finger lifts and
     * the next gesture starts from them.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // getAction() is compared unmasked. A second finger touching down arrives as a
        // pointer-down action, which matches neither case, so it does not reset touchX and touchY.
        switch (motionEvent.getAction()) {
            // Starts each gesture and is the only case that writes the anchor, so every gesture is
            // measured from its own first contact point.
            case MotionEvent.ACTION_DOWN:
                // Both coordinates are stored here because even the first move event of the
                // gesture reads both fields.
                this.activity.touchX = motionEvent.getX();
                this.activity.touchY = motionEvent.getY();
                break;
            // Example of the anchored comparison: down at x=100, then moves at 120, 110 and 105.
            // Each move is still right of 100, so each runs the rightward block, and the views
            // scroll 15 px in total even though the last two moves went left. The step is fixed,
            // so the scroll distance depends on how many move events arrive, not on how far the
            // finger travels.
            case MotionEvent.ACTION_MOVE:
                // Each move shifts the mirror views by 5 px relative to the touch-down point
                float x = motionEvent.getX();
                // y is read together with x because the horizontal and vertical tests below are
                // independent ifs. A diagonal move runs one horizontal block and one vertical
                // block in the same event.
                float y = motionEvent.getY();
                // Finger right of the anchor. An x exactly equal to touchX fails both this test
                // and the next, so a purely vertical drag scrolls no horizontal view.
                if (activity.touchX < x) {
                    // Under View.scrollBy, a positive x amount raises the scroll offset and moves
                    // the content left, and a negative one moves it right. The views given -5 in
                    // this block (1, 4, 6, 18, 20, 22 and 24) therefore slide opposite to the
                    // other 70.
                    activity.horizontalView1.scrollBy(-5, 0);
                    activity.horizontalView2.scrollBy(5, 0);
                    activity.horizontalView3.scrollBy(5, 0);
                    activity.horizontalView4.scrollBy(-5, 0);
                    activity.horizontalView5.scrollBy(5, 0);
                    activity.horizontalView6.scrollBy(-5, 0);
                    activity.horizontalView7.scrollBy(5, 0);
                    activity.horizontalView8.scrollBy(5, 0);
                    activity.horizontalView9.scrollBy(5, 0);
                    activity.horizontalView10.scrollBy(5, 0);
                    activity.horizontalView11.scrollBy(5, 0);
                    activity.horizontalView12.scrollBy(5, 0);
                    activity.horizontalView13.scrollBy(5, 0);
                    activity.horizontalView14.scrollBy(5, 0);
                    activity.horizontalView15.scrollBy(5, 0);
                    activity.horizontalView16.scrollBy(5, 0);
                    activity.horizontalView17.scrollBy(5, 0);
                    // Views 18, 20, 22 and 24 alternate in sign with their neighbours 19, 21 and
                    // 23. From 25 to 77, every view gets +5.
                    activity.horizontalView18.scrollBy(-5, 0);
                    activity.horizontalView19.scrollBy(5, 0);
                    activity.horizontalView20.scrollBy(-5, 0);
                    activity.horizontalView21.scrollBy(5, 0);
                    activity.horizontalView22.scrollBy(-5, 0);
                    activity.horizontalView23.scrollBy(5, 0);
                    activity.horizontalView24.scrollBy(-5, 0);
                    activity.horizontalView25.scrollBy(5, 0);
                    activity.horizontalView26.scrollBy(5, 0);
                    activity.horizontalView27.scrollBy(5, 0);
                    activity.horizontalView28.scrollBy(5, 0);
                    activity.horizontalView29.scrollBy(5, 0);
                    activity.horizontalView30.scrollBy(5, 0);
                    activity.horizontalView31.scrollBy(5, 0);
                    activity.horizontalView32.scrollBy(5, 0);
                    activity.horizontalView33.scrollBy(5, 0);
                    activity.horizontalView34.scrollBy(5, 0);
                    activity.horizontalView35.scrollBy(5, 0);
                    activity.horizontalView36.scrollBy(5, 0);
                    activity.horizontalView37.scrollBy(5, 0);
                    activity.horizontalView38.scrollBy(5, 0);
                    activity.horizontalView39.scrollBy(5, 0);
                    activity.horizontalView40.scrollBy(5, 0);
                    activity.horizontalView41.scrollBy(5, 0);
                    activity.horizontalView42.scrollBy(5, 0);
                    activity.horizontalView43.scrollBy(5, 0);
                    activity.horizontalView44.scrollBy(5, 0);
                    activity.horizontalView45.scrollBy(5, 0);
                    activity.horizontalView46.scrollBy(5, 0);
                    activity.horizontalView47.scrollBy(5, 0);
                    activity.horizontalView48.scrollBy(5, 0);
                    activity.horizontalView49.scrollBy(5, 0);
                    activity.horizontalView50.scrollBy(5, 0);
                    activity.horizontalView51.scrollBy(5, 0);
                    activity.horizontalView52.scrollBy(5, 0);
                    activity.horizontalView53.scrollBy(5, 0);
                    activity.horizontalView54.scrollBy(5, 0);
                    activity.horizontalView55.scrollBy(5, 0);
                    activity.horizontalView56.scrollBy(5, 0);
                    activity.horizontalView57.scrollBy(5, 0);
                    activity.horizontalView58.scrollBy(5, 0);
                    activity.horizontalView59.scrollBy(5, 0);
                    activity.horizontalView60.scrollBy(5, 0);
                    activity.horizontalView61.scrollBy(5, 0);
                    activity.horizontalView62.scrollBy(5, 0);
                    activity.horizontalView63.scrollBy(5, 0);
                    activity.horizontalView64.scrollBy(5, 0);
                    activity.horizontalView65.scrollBy(5, 0);
                    activity.horizontalView66.scrollBy(5, 0);
                    activity.horizontalView67.scrollBy(5, 0);
                    activity.horizontalView68.scrollBy(5, 0);
                    activity.horizontalView69.scrollBy(5, 0);
                    activity.horizontalView70.scrollBy(5, 0);
                    activity.horizontalView71.scrollBy(5, 0);
                    activity.horizontalView72.scrollBy(5, 0);
                    activity.horizontalView73.scrollBy(5, 0);
                    activity.horizontalView74.scrollBy(5, 0);
                    activity.horizontalView75.scrollBy(5, 0);
                    activity.horizontalView76.scrollBy(5, 0);
                    // The block ends at 77, and a view missing from either horizontal block would
                    // drift one way with no opposite step to cancel it.
                    activity.horizontalView77.scrollBy(5, 0);
                }
                // Finger left of the anchor. This block negates the one above, view by view, so
                // for any single view one rightward move event and one leftward move event cancel
                // out and return it to its earlier offset.
                if (activity.touchX > x) {
                    activity.horizontalView1.scrollBy(5, 0);
                    activity.horizontalView2.scrollBy(-5, 0);
                    activity.horizontalView3.scrollBy(-5, 0);
                    activity.horizontalView4.scrollBy(5, 0);
                    activity.horizontalView5.scrollBy(-5, 0);
                    activity.horizontalView6.scrollBy(5, 0);
                    activity.horizontalView7.scrollBy(-5, 0);
                    activity.horizontalView8.scrollBy(-5, 0);
                    activity.horizontalView9.scrollBy(-5, 0);
                    activity.horizontalView10.scrollBy(-5, 0);
                    activity.horizontalView11.scrollBy(-5, 0);
                    activity.horizontalView12.scrollBy(-5, 0);
                    activity.horizontalView13.scrollBy(-5, 0);
                    activity.horizontalView14.scrollBy(-5, 0);
                    activity.horizontalView15.scrollBy(-5, 0);
                    activity.horizontalView16.scrollBy(-5, 0);
                    activity.horizontalView17.scrollBy(-5, 0);
                    activity.horizontalView18.scrollBy(5, 0);
                    activity.horizontalView19.scrollBy(-5, 0);
                    activity.horizontalView20.scrollBy(5, 0);
                    activity.horizontalView21.scrollBy(-5, 0);
                    activity.horizontalView22.scrollBy(5, 0);
                    activity.horizontalView23.scrollBy(-5, 0);
                    activity.horizontalView24.scrollBy(5, 0);
                    activity.horizontalView25.scrollBy(-5, 0);
                    activity.horizontalView26.scrollBy(-5, 0);
                    activity.horizontalView27.scrollBy(-5, 0);
                    activity.horizontalView28.scrollBy(-5, 0);
                    activity.horizontalView29.scrollBy(-5, 0);
                    activity.horizontalView30.scrollBy(-5, 0);
                    activity.horizontalView31.scrollBy(-5, 0);
                    activity.horizontalView32.scrollBy(-5, 0);
                    activity.horizontalView33.scrollBy(-5, 0);
                    activity.horizontalView34.scrollBy(-5, 0);
                    activity.horizontalView35.scrollBy(-5, 0);
                    activity.horizontalView36.scrollBy(-5, 0);
                    activity.horizontalView37.scrollBy(-5, 0);
                    activity.horizontalView38.scrollBy(-5, 0);
                    activity.horizontalView39.scrollBy(-5, 0);
                    activity.horizontalView40.scrollBy(-5, 0);
                    activity.horizontalView41.scrollBy(-5, 0);
                    activity.horizontalView42.scrollBy(-5, 0);
                    activity.horizontalView43.scrollBy(-5, 0);
                    activity.horizontalView44.scrollBy(-5, 0);
                    activity.horizontalView45.scrollBy(-5, 0);
                    activity.horizontalView46.scrollBy(-5, 0);
                    activity.horizontalView47.scrollBy(-5, 0);
                    activity.horizontalView48.scrollBy(-5, 0);
                    activity.horizontalView49.scrollBy(-5, 0);
                    activity.horizontalView50.scrollBy(-5, 0);
                    activity.horizontalView51.scrollBy(-5, 0);
                    activity.horizontalView52.scrollBy(-5, 0);
                    activity.horizontalView53.scrollBy(-5, 0);
                    activity.horizontalView54.scrollBy(-5, 0);
                    activity.horizontalView55.scrollBy(-5, 0);
                    activity.horizontalView56.scrollBy(-5, 0);
                    activity.horizontalView57.scrollBy(-5, 0);
                    activity.horizontalView58.scrollBy(-5, 0);
                    activity.horizontalView59.scrollBy(-5, 0);
                    activity.horizontalView60.scrollBy(-5, 0);
                    activity.horizontalView61.scrollBy(-5, 0);
                    activity.horizontalView62.scrollBy(-5, 0);
                    activity.horizontalView63.scrollBy(-5, 0);
                    activity.horizontalView64.scrollBy(-5, 0);
                    activity.horizontalView65.scrollBy(-5, 0);
                    activity.horizontalView66.scrollBy(-5, 0);
                    activity.horizontalView67.scrollBy(-5, 0);
                    activity.horizontalView68.scrollBy(-5, 0);
                    activity.horizontalView69.scrollBy(-5, 0);
                    activity.horizontalView70.scrollBy(-5, 0);
                    activity.horizontalView71.scrollBy(-5, 0);
                    activity.horizontalView72.scrollBy(-5, 0);
                    activity.horizontalView73.scrollBy(-5, 0);
                    activity.horizontalView74.scrollBy(-5, 0);
                    activity.horizontalView75.scrollBy(-5, 0);
                    activity.horizontalView76.scrollBy(-5, 0);
                    activity.horizontalView77.scrollBy(-5, 0);
                }
                // Finger below the anchor, since y grows downward in view coordinates. Views 4, 5,
                // 13, 14, 17, 18, 21 and 22 get -5 and the other 61 get +5. A positive y amount
                // moves the content up.
                if (activity.touchY < y) {
                    activity.verticalView1.scrollBy(0, 5);
                    activity.verticalView2.scrollBy(0, 5);
                    activity.verticalView3.scrollBy(0, 5);
                    // Views 4 and 5 are the first pair set against the group. Here the
                    // opposite-signed views come in adjacent pairs, whereas the horizontal
                    // exceptions were mostly single views.
                    activity.verticalView4.scrollBy(0, -5);
                    activity.verticalView5.scrollBy(0, -5);
                    activity.verticalView6.scrollBy(0, 5);
                    activity.verticalView7.scrollBy(0, 5);
                    activity.verticalView8.scrollBy(0, 5);
                    activity.verticalView9.scrollBy(0, 5);
                    activity.verticalView10.scrollBy(0, 5);
                    activity.verticalView11.scrollBy(0, 5);
                    activity.verticalView12.scrollBy(0, 5);
                    activity.verticalView13.scrollBy(0, -5);
                    activity.verticalView14.scrollBy(0, -5);
                    activity.verticalView15.scrollBy(0, 5);
                    activity.verticalView16.scrollBy(0, 5);
                    activity.verticalView17.scrollBy(0, -5);
                    activity.verticalView18.scrollBy(0, -5);
                    activity.verticalView19.scrollBy(0, 5);
                    activity.verticalView20.scrollBy(0, 5);
                    activity.verticalView21.scrollBy(0, -5);
                    activity.verticalView22.scrollBy(0, -5);
                    activity.verticalView23.scrollBy(0, 5);
                    activity.verticalView24.scrollBy(0, 5);
                    // From 23 to 69, every vertical view gets the common +5 step.
                    activity.verticalView25.scrollBy(0, 5);
                    activity.verticalView26.scrollBy(0, 5);
                    activity.verticalView27.scrollBy(0, 5);
                    activity.verticalView28.scrollBy(0, 5);
                    activity.verticalView29.scrollBy(0, 5);
                    activity.verticalView30.scrollBy(0, 5);
                    activity.verticalView31.scrollBy(0, 5);
                    activity.verticalView32.scrollBy(0, 5);
                    activity.verticalView33.scrollBy(0, 5);
                    activity.verticalView34.scrollBy(0, 5);
                    activity.verticalView35.scrollBy(0, 5);
                    activity.verticalView36.scrollBy(0, 5);
                    activity.verticalView37.scrollBy(0, 5);
                    activity.verticalView38.scrollBy(0, 5);
                    activity.verticalView39.scrollBy(0, 5);
                    activity.verticalView40.scrollBy(0, 5);
                    activity.verticalView41.scrollBy(0, 5);
                    activity.verticalView42.scrollBy(0, 5);
                    activity.verticalView43.scrollBy(0, 5);
                    activity.verticalView44.scrollBy(0, 5);
                    activity.verticalView45.scrollBy(0, 5);
                    activity.verticalView46.scrollBy(0, 5);
                    activity.verticalView47.scrollBy(0, 5);
                    activity.verticalView48.scrollBy(0, 5);
                    activity.verticalView49.scrollBy(0, 5);
                    activity.verticalView50.scrollBy(0, 5);
                    activity.verticalView51.scrollBy(0, 5);
                    activity.verticalView52.scrollBy(0, 5);
                    activity.verticalView53.scrollBy(0, 5);
                    activity.verticalView54.scrollBy(0, 5);
                    activity.verticalView55.scrollBy(0, 5);
                    activity.verticalView56.scrollBy(0, 5);
                    activity.verticalView57.scrollBy(0, 5);
                    activity.verticalView58.scrollBy(0, 5);
                    activity.verticalView59.scrollBy(0, 5);
                    activity.verticalView60.scrollBy(0, 5);
                    activity.verticalView61.scrollBy(0, 5);
                    activity.verticalView62.scrollBy(0, 5);
                    activity.verticalView63.scrollBy(0, 5);
                    activity.verticalView64.scrollBy(0, 5);
                    activity.verticalView65.scrollBy(0, 5);
                    activity.verticalView66.scrollBy(0, 5);
                    activity.verticalView67.scrollBy(0, 5);
                    activity.verticalView68.scrollBy(0, 5);
                    activity.verticalView69.scrollBy(0, 5);
                }
                // Finger above the anchor. This block mirrors the one above sign for sign, with
                // the same cancelling relation as the two horizontal blocks. Offsets are not
                // clamped, so they keep growing for as long as move events arrive on one side of
                // the anchor.
                if (activity.touchY > y) {
                    activity.verticalView1.scrollBy(0, -5);
                    activity.verticalView2.scrollBy(0, -5);
                    activity.verticalView3.scrollBy(0, -5);
                    activity.verticalView4.scrollBy(0, 5);
                    activity.verticalView5.scrollBy(0, 5);
                    activity.verticalView6.scrollBy(0, -5);
                    activity.verticalView7.scrollBy(0, -5);
                    activity.verticalView8.scrollBy(0, -5);
                    activity.verticalView9.scrollBy(0, -5);
                    activity.verticalView10.scrollBy(0, -5);
                    activity.verticalView11.scrollBy(0, -5);
                    activity.verticalView12.scrollBy(0, -5);
                    activity.verticalView13.scrollBy(0, 5);
                    activity.verticalView14.scrollBy(0, 5);
                    activity.verticalView15.scrollBy(0, -5);
                    activity.verticalView16.scrollBy(0, -5);
                    activity.verticalView17.scrollBy(0, 5);
                    activity.verticalView18.scrollBy(0, 5);
                    activity.verticalView19.scrollBy(0, -5);
                    activity.verticalView20.scrollBy(0, -5);
                    activity.verticalView21.scrollBy(0, 5);
                    activity.verticalView22.scrollBy(0, 5);
                    activity.verticalView23.scrollBy(0, -5);
                    activity.verticalView24.scrollBy(0, -5);
                    activity.verticalView25.scrollBy(0, -5);
                    activity.verticalView26.scrollBy(0, -5);
                    activity.verticalView27.scrollBy(0, -5);
                    activity.verticalView28.scrollBy(0, -5);
                    activity.verticalView29.scrollBy(0, -5);
                    activity.verticalView30.scrollBy(0, -5);
                    activity.verticalView31.scrollBy(0, -5);
                    activity.verticalView32.scrollBy(0, -5);
                    activity.verticalView33.scrollBy(0, -5);
                    activity.verticalView34.scrollBy(0, -5);
                    activity.verticalView35.scrollBy(0, -5);
                    activity.verticalView36.scrollBy(0, -5);
                    activity.verticalView37.scrollBy(0, -5);
                    activity.verticalView38.scrollBy(0, -5);
                    activity.verticalView39.scrollBy(0, -5);
                    activity.verticalView40.scrollBy(0, -5);
                    activity.verticalView41.scrollBy(0, -5);
                    activity.verticalView42.scrollBy(0, -5);
                    activity.verticalView43.scrollBy(0, -5);
                    activity.verticalView44.scrollBy(0, -5);
                    activity.verticalView45.scrollBy(0, -5);
                    activity.verticalView46.scrollBy(0, -5);
                    activity.verticalView47.scrollBy(0, -5);
                    activity.verticalView48.scrollBy(0, -5);
                    activity.verticalView49.scrollBy(0, -5);
                    activity.verticalView50.scrollBy(0, -5);
                    activity.verticalView51.scrollBy(0, -5);
                    activity.verticalView52.scrollBy(0, -5);
                    activity.verticalView53.scrollBy(0, -5);
                    activity.verticalView54.scrollBy(0, -5);
                    activity.verticalView55.scrollBy(0, -5);
                    activity.verticalView56.scrollBy(0, -5);
                    activity.verticalView57.scrollBy(0, -5);
                    activity.verticalView58.scrollBy(0, -5);
                    activity.verticalView59.scrollBy(0, -5);
                    activity.verticalView60.scrollBy(0, -5);
                    activity.verticalView61.scrollBy(0, -5);
                    activity.verticalView62.scrollBy(0, -5);
                    activity.verticalView63.scrollBy(0, -5);
                    activity.verticalView64.scrollBy(0, -5);
                    activity.verticalView65.scrollBy(0, -5);
                    activity.verticalView66.scrollBy(0, -5);
                    activity.verticalView67.scrollBy(0, -5);
                    activity.verticalView68.scrollBy(0, -5);
                    activity.verticalView69.scrollBy(0, -5);
                }
                // Ends the move case. There is no default case, so every unlisted action also goes
                // straight to the return.
                break;
        }
        // Returning true for every action, down included, consumes the event. Under Android touch
        // dispatch, a false on down would stop the rest of the gesture's move events from reaching
        // this listener.
        return true;
    }


}
