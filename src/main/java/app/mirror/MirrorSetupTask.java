/*
 * Fills the mirror screen's image views with the shared bitmap and flipped copies of it, then
 * attaches each group of views to its frames in a way chosen by the bitmap's shape, and finally
 * sets starting scroll offsets. All state it touches lives on the MirrorActivity it was given and
 * in the static BitmapHolder.bitmap, which has to hold the image before run is called. The order
 * inside run matters: bitmaps are assigned first, views are added to frames next, master is
 * measured and laid out again, and only then are the scrollers moved and the progress dialog
 * dismissed. Because it creates and changes views, run has to execute on the UI thread.
 */
package app.mirror;

import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import app.common.BitmapHolder;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;

/**
 * As a Runnable it can be posted to a handler or called directly; constructing it does no work,
 * and it keeps no state of its own besides the activity reference.
 */
public class MirrorSetupTask implements Runnable {

    /**
     * Every view, scroller, flip helper, setup helper and the progress dialog that run uses is
     * reached through this reference, so the activity stays reachable for as long as the task
     * object does.
     */
    public final MirrorActivity activity;

    /**
     * Only stores the activity and reads no view here, so the task can be built before the
     * activity's views are ready, provided run is called after they are.
     */
    public MirrorSetupTask(MirrorActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs its phases in a fixed sequence: set bitmaps on every image view, wrap and attach the
     * group views by orientation, force a layout of master, apply scroll offsets, then dismiss the
     * dialog. An exception in any earlier phase skips every later one, including the dismiss, so
     * the dialog would stay showing.
     */
    @Override
    public void run() {
        // The fourteen effectImage views only receive bitmaps here; this method never adds them to
        // a frame, so they show the bitmap only where they are already part of the view hierarchy.
        activity.effectImage1.setImageBitmap(BitmapHolder.bitmap);
        // Each flip helper is called once per view, so the horizontal flip made for effectImage2
        // is requested again for effectImage9; this method keeps no result to share. In the effect
        // row, views 2 and 9 get flipHorizontal, views 6, 7 and 12 get flipVertical, and the rest
        // get the bitmap unchanged.
        activity.effectImage2.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.effectImage3.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage4.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage5.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage6.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.effectImage7.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.effectImage8.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage9.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.effectImage10.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage11.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage12.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.effectImage13.setImageBitmap(BitmapHolder.bitmap);
        activity.effectImage14.setImageBitmap(BitmapHolder.bitmap);
        // Group one's sixteen views follow no repeating period: views 1 to 4, 6, 9 and 15 show the
        // bitmap unchanged, 5, 10 and 16 use flipHorizontal, 8, 11 and 13 use flipVertical, and 7,
        // 12 and 14 use both. Changing one assignment changes only that view; the frame each view
        // lands in is chosen further down by matching index.
        activity.group1Image1.setImageBitmap(BitmapHolder.bitmap);
        activity.group1Image2.setImageBitmap(BitmapHolder.bitmap);
        activity.group1Image3.setImageBitmap(BitmapHolder.bitmap);
        activity.group1Image4.setImageBitmap(BitmapHolder.bitmap);
        activity.group1Image5.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.group1Image6.setImageBitmap(BitmapHolder.bitmap);
        // The nesting means flipVertical receives the output of flipHorizontal, not
        // BitmapHolder.bitmap itself, so both flips are applied to this view.
        activity.group1Image7.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));
        activity.group1Image8.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.group1Image9.setImageBitmap(BitmapHolder.bitmap);
        activity.group1Image10.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.group1Image11.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.group1Image12.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));
        activity.group1Image13.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.group1Image14.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));
        activity.group1Image15.setImageBitmap(BitmapHolder.bitmap);
        activity.group1Image16.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        // Groups two through five use only the unchanged bitmap in every view, so within this
        // method they differ from one another only in how many frames they have (6, 6, 9 and 16)
        // and in how each view is wrapped below.
        activity.group2Image1.setImageBitmap(BitmapHolder.bitmap);
        activity.group2Image2.setImageBitmap(BitmapHolder.bitmap);
        activity.group2Image3.setImageBitmap(BitmapHolder.bitmap);
        activity.group2Image4.setImageBitmap(BitmapHolder.bitmap);
        activity.group2Image5.setImageBitmap(BitmapHolder.bitmap);
        activity.group2Image6.setImageBitmap(BitmapHolder.bitmap);
        activity.group3Image1.setImageBitmap(BitmapHolder.bitmap);
        activity.group3Image2.setImageBitmap(BitmapHolder.bitmap);
        activity.group3Image3.setImageBitmap(BitmapHolder.bitmap);
        activity.group3Image4.setImageBitmap(BitmapHolder.bitmap);
        activity.group3Image5.setImageBitmap(BitmapHolder.bitmap);
        activity.group3Image6.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image1.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image2.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image3.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image4.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image5.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image6.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image7.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image8.setImageBitmap(BitmapHolder.bitmap);
        activity.group4Image9.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image1.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image2.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image3.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image4.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image5.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image6.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image7.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image8.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image9.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image10.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image11.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image12.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image13.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image14.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image15.setImageBitmap(BitmapHolder.bitmap);
        activity.group5Image16.setImageBitmap(BitmapHolder.bitmap);
        // Group six repeats a four-view block: views 1 and 3 get the bitmap unchanged and views 2
        // and 4 get flipVertical, then views 5 and 7 get flipHorizontal and views 6 and 8 get both
        // flips. Views 9 to 12 repeat the pattern of 1 to 4, and views 13 to 16 repeat that of 5
        // to 8.
        activity.group6Image1.setImageBitmap(BitmapHolder.bitmap);
        activity.group6Image2.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.group6Image3.setImageBitmap(BitmapHolder.bitmap);
        activity.group6Image4.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));

        activity.group6Image5.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.group6Image6.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));
        activity.group6Image7.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.group6Image8.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));

        activity.group6Image9.setImageBitmap(BitmapHolder.bitmap);
        activity.group6Image10.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.group6Image11.setImageBitmap(BitmapHolder.bitmap);
        activity.group6Image12.setImageBitmap(activity.flipVertical(BitmapHolder.bitmap));
        activity.group6Image13.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.group6Image14.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));
        activity.group6Image15.setImageBitmap(activity.flipHorizontal(BitmapHolder.bitmap));
        activity.group6Image16.setImageBitmap(activity.flipVertical(activity.flipHorizontal(BitmapHolder.bitmap)));

        // The dimensions are read after all bitmaps are set but before any frame is filled, and
        // every orientation test below compares these same two values, so one bitmap decides the
        // wrapping of all six groups. If BitmapHolder.bitmap is null, this line throws a
        // NullPointerException at the latest.
        int height = BitmapHolder.bitmap.getHeight();
        int width = BitmapHolder.bitmap.getWidth();

        // Both values are written to the log at error priority on every run under the tags shown;
        // nothing in this method reads them back.
        Log.e("image height", String.valueOf(height));
        Log.e("image width", String.valueOf(width));

        // Portrait images are wrapped in vertical scrollers, landscape ones in horizontal
        // scrollers, square ones are added directly.
        if (height > width) {
            // For a portrait bitmap, such as 1080 wide by 1920 high, each of group one's sixteen
            // views goes through setupScrollImage together with the vertical scroller of the same
            // index, and the View it returns is added to the frame of that index, pairing frame n,
            // scroller n and image n.
            activity.group1Frame1.addView(activity.setupScrollImage(activity.group1VerticalScroll1, activity.group1Image1));
            activity.group1Frame2.addView(activity.setupScrollImage(activity.group1VerticalScroll2, activity.group1Image2));
            activity.group1Frame3.addView(activity.setupScrollImage(activity.group1VerticalScroll3, activity.group1Image3));
            activity.group1Frame4.addView(activity.setupScrollImage(activity.group1VerticalScroll4, activity.group1Image4));
            activity.group1Frame5.addView(activity.setupScrollImage(activity.group1VerticalScroll5, activity.group1Image5));
            activity.group1Frame6.addView(activity.setupScrollImage(activity.group1VerticalScroll6, activity.group1Image6));
            activity.group1Frame7.addView(activity.setupScrollImage(activity.group1VerticalScroll7, activity.group1Image7));
            activity.group1Frame8.addView(activity.setupScrollImage(activity.group1VerticalScroll8, activity.group1Image8));

            activity.group1Frame9.addView(activity.setupScrollImage(activity.group1VerticalScroll9, activity.group1Image9));
            activity.group1Frame10.addView(activity.setupScrollImage(activity.group1VerticalScroll10, activity.group1Image10));
            activity.group1Frame11.addView(activity.setupScrollImage(activity.group1VerticalScroll11, activity.group1Image11));
            activity.group1Frame12.addView(activity.setupScrollImage(activity.group1VerticalScroll12, activity.group1Image12));

            activity.group1Frame13.addView(activity.setupScrollImage(activity.group1VerticalScroll13, activity.group1Image13));
            activity.group1Frame14.addView(activity.setupScrollImage(activity.group1VerticalScroll14, activity.group1Image14));
            activity.group1Frame15.addView(activity.setupScrollImage(activity.group1VerticalScroll15, activity.group1Image15));
            activity.group1Frame16.addView(activity.setupScrollImage(activity.group1VerticalScroll16, activity.group1Image16));



        } else if (height < width) {
            // A landscape bitmap, for example 1920 wide by 1080 high, sends group one through
            // setupHorizontalImage with the horizontal scroller of each index instead; group one's
            // vertical scrollers are not passed to any setup call in this branch.
            activity.group1Frame1.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll1, activity.group1Image1));
            activity.group1Frame2.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll2, activity.group1Image2));
            activity.group1Frame3.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll3, activity.group1Image3));
            activity.group1Frame4.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll4, activity.group1Image4));
            activity.group1Frame5.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll5, activity.group1Image5));
            activity.group1Frame6.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll6, activity.group1Image6));
            activity.group1Frame7.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll7, activity.group1Image7));
            activity.group1Frame8.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll8, activity.group1Image8));

            activity.group1Frame9.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll9, activity.group1Image9));
            activity.group1Frame10.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll10, activity.group1Image10));
            activity.group1Frame11.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll11, activity.group1Image11));
            activity.group1Frame12.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll12, activity.group1Image12));

            activity.group1Frame13.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll13, activity.group1Image13));
            activity.group1Frame14.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll14, activity.group1Image14));
            activity.group1Frame15.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll15, activity.group1Image15));
            activity.group1Frame16.addView(activity.setupHorizontalImage(activity.group1HorizontalScroll16, activity.group1Image16));
        } else {
            // Only an exactly square bitmap reaches this branch; a 1000 wide by 1001 high image
            // already counts as portrait. Each view here goes through setupImage with no scroller
            // at all.
            activity.group1Frame1.addView(activity.setupImage(activity.group1Image1));
            activity.group1Frame2.addView(activity.setupImage(activity.group1Image2));
            activity.group1Frame3.addView(activity.setupImage(activity.group1Image3));
            activity.group1Frame4.addView(activity.setupImage(activity.group1Image4));
            activity.group1Frame5.addView(activity.setupImage(activity.group1Image5));
            activity.group1Frame6.addView(activity.setupImage(activity.group1Image6));
            activity.group1Frame7.addView(activity.setupImage(activity.group1Image7));
            activity.group1Frame8.addView(activity.setupImage(activity.group1Image8));
            activity.group1Frame9.addView(activity.setupImage(activity.group1Image9));
            activity.group1Frame10.addView(activity.setupImage(activity.group1Image10));
            activity.group1Frame11.addView(activity.setupImage(activity.group1Image11));
            activity.group1Frame12.addView(activity.setupImage(activity.group1Image12));
            activity.group1Frame13.addView(activity.setupImage(activity.group1Image13));
            activity.group1Frame14.addView(activity.setupImage(activity.group1Image14));
            activity.group1Frame15.addView(activity.setupImage(activity.group1Image15));
            activity.group1Frame16.addView(activity.setupImage(activity.group1Image16));
        }


        // Group two has only two outcomes: portrait and square bitmaps both use vertical
        // scrollers, so a 1000 by 1000 image lands here rather than being attached through
        // setupImage as it is in group one. The following else-if covers exactly the remaining
        // landscape case, so every shape fills group two.
        if (height > width || (height == width)) {

            activity.group2Frame1.addView(activity.setupScrollImage(activity.group2VerticalScroll1, activity.group2Image1));
            activity.group2Frame2.addView(activity.setupScrollImage(activity.group2VerticalScroll2, activity.group2Image2));
            activity.group2Frame3.addView(activity.setupScrollImage(activity.group2VerticalScroll3, activity.group2Image3));
            activity.group2Frame4.addView(activity.setupScrollImage(activity.group2VerticalScroll4, activity.group2Image4));
            activity.group2Frame5.addView(activity.setupScrollImage(activity.group2VerticalScroll5, activity.group2Image5));
            activity.group2Frame6.addView(activity.setupScrollImage(activity.group2VerticalScroll6, activity.group2Image6));
        } else if (height < width) {


            // For landscape bitmaps group two's views are attached through setupImage with no
            // scroller; this group has no horizontal-scroller path.
            activity.group2Frame1.addView(activity.setupImage(activity.group2Image1));
            activity.group2Frame2.addView(activity.setupImage(activity.group2Image2));
            activity.group2Frame3.addView(activity.setupImage(activity.group2Image3));
            activity.group2Frame4.addView(activity.setupImage(activity.group2Image4));
            activity.group2Frame5.addView(activity.setupImage(activity.group2Image5));
            activity.group2Frame6.addView(activity.setupImage(activity.group2Image6));


        }


        // Group three is the reverse of group two: only a portrait bitmap gets setupImage views,
        // while landscape and square bitmaps both fall to the else branch.
        if (height > width) {
            activity.group3Frame1.addView(activity.setupImage(activity.group3Image1));
            activity.group3Frame2.addView(activity.setupImage(activity.group3Image2));
            activity.group3Frame3.addView(activity.setupImage(activity.group3Image3));
            activity.group3Frame4.addView(activity.setupImage(activity.group3Image4));
            activity.group3Frame5.addView(activity.setupImage(activity.group3Image5));
            activity.group3Frame6.addView(activity.setupImage(activity.group3Image6));
        }else {
            // With either a 1000 by 1000 or a 1920 by 1080 bitmap, each of group three's six views
            // is wrapped through setupHorizontalImage with the horizontal scroller of the same
            // index.
            activity.group3Frame1.addView(activity.setupHorizontalImage(activity.group3HorizontalScroll1, activity.group3Image1));
            activity.group3Frame2.addView(activity.setupHorizontalImage(activity.group3HorizontalScroll2, activity.group3Image2));
            activity.group3Frame3.addView(activity.setupHorizontalImage(activity.group3HorizontalScroll3, activity.group3Image3));
            activity.group3Frame4.addView(activity.setupHorizontalImage(activity.group3HorizontalScroll4, activity.group3Image4));
            activity.group3Frame5.addView(activity.setupHorizontalImage(activity.group3HorizontalScroll5, activity.group3Image5));
            activity.group3Frame6.addView(activity.setupHorizontalImage(activity.group3HorizontalScroll6, activity.group3Image6));
        }


        // Groups four, five and six use the same three-way split as group one: portrait goes
        // through vertical scrollers, landscape through horizontal ones, and square through
        // setupImage. Group four has nine frames, so its frames, scrollers and images run from 1
        // to 9.
        if (height > width) {
            activity.group4Frame1.addView(activity.setupScrollImage(activity.group4VerticalScroll1, activity.group4Image1));
            activity.group4Frame2.addView(activity.setupScrollImage(activity.group4VerticalScroll2, activity.group4Image2));
            activity.group4Frame3.addView(activity.setupScrollImage(activity.group4VerticalScroll3, activity.group4Image3));
            activity.group4Frame4.addView(activity.setupScrollImage(activity.group4VerticalScroll4, activity.group4Image4));
            activity.group4Frame5.addView(activity.setupScrollImage(activity.group4VerticalScroll5, activity.group4Image5));
            activity.group4Frame6.addView(activity.setupScrollImage(activity.group4VerticalScroll6, activity.group4Image6));
            activity.group4Frame7.addView(activity.setupScrollImage(activity.group4VerticalScroll7, activity.group4Image7));
            activity.group4Frame8.addView(activity.setupScrollImage(activity.group4VerticalScroll8, activity.group4Image8));
            activity.group4Frame9.addView(activity.setupScrollImage(activity.group4VerticalScroll9, activity.group4Image9));
        } else if (height < width) {
            // A 1920 by 1080 bitmap takes this branch, leaving group four's vertical scrollers out
            // of every setup call.
            activity.group4Frame1.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll1, activity.group4Image1));
            activity.group4Frame2.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll2, activity.group4Image2));
            activity.group4Frame3.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll3, activity.group4Image3));
            activity.group4Frame4.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll4, activity.group4Image4));
            activity.group4Frame5.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll5, activity.group4Image5));
            activity.group4Frame6.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll6, activity.group4Image6));
            activity.group4Frame7.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll7, activity.group4Image7));
            activity.group4Frame8.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll8, activity.group4Image8));
            activity.group4Frame9.addView(activity.setupHorizontalImage(activity.group4HorizontalScroll9, activity.group4Image9));
        } else {
            activity.group4Frame1.addView(activity.setupImage(activity.group4Image1));
            activity.group4Frame2.addView(activity.setupImage(activity.group4Image2));
            activity.group4Frame3.addView(activity.setupImage(activity.group4Image3));
            activity.group4Frame4.addView(activity.setupImage(activity.group4Image4));
            activity.group4Frame5.addView(activity.setupImage(activity.group4Image5));
            activity.group4Frame6.addView(activity.setupImage(activity.group4Image6));
            activity.group4Frame7.addView(activity.setupImage(activity.group4Image7));
            activity.group4Frame8.addView(activity.setupImage(activity.group4Image8));
            activity.group4Frame9.addView(activity.setupImage(activity.group4Image9));
        }


        // Group five's sixteen frames follow the same split; a 720 wide by 1280 high bitmap takes
        // this first branch and uses group5VerticalScroll1 through group5VerticalScroll16.
        if (height > width) {
            activity.group5Frame1.addView(activity.setupScrollImage(activity.group5VerticalScroll1, activity.group5Image1));
            activity.group5Frame2.addView(activity.setupScrollImage(activity.group5VerticalScroll2, activity.group5Image2));
            activity.group5Frame3.addView(activity.setupScrollImage(activity.group5VerticalScroll3, activity.group5Image3));
            activity.group5Frame4.addView(activity.setupScrollImage(activity.group5VerticalScroll4, activity.group5Image4));
            activity.group5Frame5.addView(activity.setupScrollImage(activity.group5VerticalScroll5, activity.group5Image5));
            activity.group5Frame6.addView(activity.setupScrollImage(activity.group5VerticalScroll6, activity.group5Image6));
            activity.group5Frame7.addView(activity.setupScrollImage(activity.group5VerticalScroll7, activity.group5Image7));
            activity.group5Frame8.addView(activity.setupScrollImage(activity.group5VerticalScroll8, activity.group5Image8));
            activity.group5Frame9.addView(activity.setupScrollImage(activity.group5VerticalScroll9, activity.group5Image9));
            activity.group5Frame10.addView(activity.setupScrollImage(activity.group5VerticalScroll10, activity.group5Image10));
            activity.group5Frame11.addView(activity.setupScrollImage(activity.group5VerticalScroll11, activity.group5Image11));
            activity.group5Frame12.addView(activity.setupScrollImage(activity.group5VerticalScroll12, activity.group5Image12));
            activity.group5Frame13.addView(activity.setupScrollImage(activity.group5VerticalScroll13, activity.group5Image13));
            activity.group5Frame14.addView(activity.setupScrollImage(activity.group5VerticalScroll14, activity.group5Image14));
            activity.group5Frame15.addView(activity.setupScrollImage(activity.group5VerticalScroll15, activity.group5Image15));
            activity.group5Frame16.addView(activity.setupScrollImage(activity.group5VerticalScroll16, activity.group5Image16));
        } else if (height < width) {
            activity.group5Frame1.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll1, activity.group5Image1));
            activity.group5Frame2.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll2, activity.group5Image2));
            activity.group5Frame3.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll3, activity.group5Image3));
            activity.group5Frame4.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll4, activity.group5Image4));
            activity.group5Frame5.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll5, activity.group5Image5));
            activity.group5Frame6.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll6, activity.group5Image6));
            activity.group5Frame7.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll7, activity.group5Image7));
            activity.group5Frame8.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll8, activity.group5Image8));
            activity.group5Frame9.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll9, activity.group5Image9));
            activity.group5Frame10.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll10, activity.group5Image10));
            activity.group5Frame11.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll11, activity.group5Image11));
            activity.group5Frame12.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll12, activity.group5Image12));
            activity.group5Frame13.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll13, activity.group5Image13));
            activity.group5Frame14.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll14, activity.group5Image14));
            activity.group5Frame15.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll15, activity.group5Image15));
            activity.group5Frame16.addView(activity.setupHorizontalImage(activity.group5HorizontalScroll16, activity.group5Image16));
        } else {
            // A square bitmap attaches all sixteen group five views through setupImage, so none of
            // group five's scrollers is passed to a setup call.
            activity.group5Frame1.addView(activity.setupImage(activity.group5Image1));
            activity.group5Frame2.addView(activity.setupImage(activity.group5Image2));
            activity.group5Frame3.addView(activity.setupImage(activity.group5Image3));
            activity.group5Frame4.addView(activity.setupImage(activity.group5Image4));
            activity.group5Frame5.addView(activity.setupImage(activity.group5Image5));
            activity.group5Frame6.addView(activity.setupImage(activity.group5Image6));
            activity.group5Frame7.addView(activity.setupImage(activity.group5Image7));
            activity.group5Frame8.addView(activity.setupImage(activity.group5Image8));
            activity.group5Frame9.addView(activity.setupImage(activity.group5Image9));
            activity.group5Frame10.addView(activity.setupImage(activity.group5Image10));
            activity.group5Frame11.addView(activity.setupImage(activity.group5Image11));
            activity.group5Frame12.addView(activity.setupImage(activity.group5Image12));
            activity.group5Frame13.addView(activity.setupImage(activity.group5Image13));
            activity.group5Frame14.addView(activity.setupImage(activity.group5Image14));
            activity.group5Frame15.addView(activity.setupImage(activity.group5Image15));
            activity.group5Frame16.addView(activity.setupImage(activity.group5Image16));

        }
        // Group six is filled last, with the same split; its image views already carry the
        // alternating flipped bitmaps set earlier, so the wrapping chosen here applies to flipped
        // and unflipped views alike.
        if (height > width) {
            activity.group6Frame1.addView(activity.setupScrollImage(activity.group6VerticalScroll1, activity.group6Image1));
            activity.group6Frame2.addView(activity.setupScrollImage(activity.group6VerticalScroll2, activity.group6Image2));
            activity.group6Frame3.addView(activity.setupScrollImage(activity.group6VerticalScroll3, activity.group6Image3));
            activity.group6Frame4.addView(activity.setupScrollImage(activity.group6VerticalScroll4, activity.group6Image4));
            activity.group6Frame5.addView(activity.setupScrollImage(activity.group6VerticalScroll5, activity.group6Image5));
            activity.group6Frame6.addView(activity.setupScrollImage(activity.group6VerticalScroll6, activity.group6Image6));
            activity.group6Frame7.addView(activity.setupScrollImage(activity.group6VerticalScroll7, activity.group6Image7));
            activity.group6Frame8.addView(activity.setupScrollImage(activity.group6VerticalScroll8, activity.group6Image8));
            activity.group6Frame9.addView(activity.setupScrollImage(activity.group6VerticalScroll9, activity.group6Image9));
            activity.group6Frame10.addView(activity.setupScrollImage(activity.group6VerticalScroll10, activity.group6Image10));
            activity.group6Frame11.addView(activity.setupScrollImage(activity.group6VerticalScroll11, activity.group6Image11));
            activity.group6Frame12.addView(activity.setupScrollImage(activity.group6VerticalScroll12, activity.group6Image12));
            activity.group6Frame13.addView(activity.setupScrollImage(activity.group6VerticalScroll13, activity.group6Image13));
            activity.group6Frame14.addView(activity.setupScrollImage(activity.group6VerticalScroll14, activity.group6Image14));
            activity.group6Frame15.addView(activity.setupScrollImage(activity.group6VerticalScroll15, activity.group6Image15));
            activity.group6Frame16.addView(activity.setupScrollImage(activity.group6VerticalScroll16, activity.group6Image16));
        } else if (height < width) {
            // For landscape bitmaps each group six view, flipped or not, is wrapped through
            // setupHorizontalImage with the horizontal scroller of the same index.
            activity.group6Frame1.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll1, activity.group6Image1));
            activity.group6Frame2.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll2, activity.group6Image2));
            activity.group6Frame3.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll3, activity.group6Image3));
            activity.group6Frame4.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll4, activity.group6Image4));
            activity.group6Frame5.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll5, activity.group6Image5));
            activity.group6Frame6.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll6, activity.group6Image6));
            activity.group6Frame7.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll7, activity.group6Image7));
            activity.group6Frame8.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll8, activity.group6Image8));
            activity.group6Frame9.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll9, activity.group6Image9));
            activity.group6Frame10.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll10, activity.group6Image10));
            activity.group6Frame11.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll11, activity.group6Image11));
            activity.group6Frame12.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll12, activity.group6Image12));
            activity.group6Frame13.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll13, activity.group6Image13));
            activity.group6Frame14.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll14, activity.group6Image14));
            activity.group6Frame15.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll15, activity.group6Image15));
            activity.group6Frame16.addView(activity.setupHorizontalImage(activity.group6HorizontalScroll16, activity.group6Image16));
        } else {
            activity.group6Frame1.addView(activity.setupImage(activity.group6Image1));
            activity.group6Frame2.addView(activity.setupImage(activity.group6Image2));
            activity.group6Frame3.addView(activity.setupImage(activity.group6Image3));
            activity.group6Frame4.addView(activity.setupImage(activity.group6Image4));
            activity.group6Frame5.addView(activity.setupImage(activity.group6Image5));
            activity.group6Frame6.addView(activity.setupImage(activity.group6Image6));
            activity.group6Frame7.addView(activity.setupImage(activity.group6Image7));
            activity.group6Frame8.addView(activity.setupImage(activity.group6Image8));
            activity.group6Frame9.addView(activity.setupImage(activity.group6Image9));
            activity.group6Frame10.addView(activity.setupImage(activity.group6Image10));
            activity.group6Frame11.addView(activity.setupImage(activity.group6Image11));
            activity.group6Frame12.addView(activity.setupImage(activity.group6Image12));
            activity.group6Frame13.addView(activity.setupImage(activity.group6Image13));
            activity.group6Frame14.addView(activity.setupImage(activity.group6Image14));
            activity.group6Frame15.addView(activity.setupImage(activity.group6Image15));
            activity.group6Frame16.addView(activity.setupImage(activity.group6Image16));
        }


        // scrollTo clamps to the content's size, which the new images get only at the next layout
        // pass, so master is laid out again at its own size first and the offsets below hold.
        View master = activity.masterLayout;
        // Both measure specs use EXACTLY with master's current width and height, so master keeps
        // its present size while its children, including the frames just filled, are measured
        // again. Before master's first layout both values are 0, and master would be measured at
        // zero size.
        master.measure(View.MeasureSpec.makeMeasureSpec(master.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(master.getHeight(), View.MeasureSpec.EXACTLY));
        // Passing master's own current left, top, right and bottom lays it out in place without
        // moving it, which gives each scroller's content its new size before the scrollTo calls
        // below read against it.
        master.layout(master.getLeft(), master.getTop(), master.getRight(), master.getBottom());
        // Each offset comes from the scroller's own position in its parent, not from its content
        // size: getRight is its left edge plus its width. For a scroller at left 0 and 300 wide
        // over 900 of content, getRight gives a scroll of 300 within the 0 to 600 range, while
        // getLeft gives 0, the start; a scroller placed at left 300 would get 300 from getLeft as
        // well.
        activity.extraHorizontalScroll1.scrollTo(activity.extraHorizontalScroll1.getRight(), activity.extraHorizontalScroll1.getTop());
        activity.extraHorizontalScroll2.scrollTo(activity.extraHorizontalScroll2.getLeft(), activity.extraHorizontalScroll2.getTop());

        // The scroller's top within its parent is passed as both x and y; for a scroller at top 0
        // the vertical offset is 0, and for one at top 200 whose content is 400 taller than
        // itself, the vertical offset is 200.
        activity.extraVerticalScroll1.scrollTo(activity.extraVerticalScroll1.getTop(), activity.extraVerticalScroll1.getTop());

        // getBottom is the scroller's top plus its height, so one at top 0 and 400 high asks for
        // 400, which is cut down to the content's scroll range when that range is smaller.
        activity.extraVerticalScroll2.scrollTo(activity.extraVerticalScroll2.getBottom(), activity.extraVerticalScroll2.getBottom());
        activity.extraVerticalScroll3.scrollTo(activity.extraVerticalScroll3.getBottom(), activity.extraVerticalScroll3.getBottom());
        activity.extraVerticalScroll4.scrollTo(activity.extraVerticalScroll4.getTop(), activity.extraVerticalScroll4.getTop());

        // From scroller 3 to scroller 7 getLeft and getRight alternate, and scroller 8 takes
        // getLeft like scroller 7.
        activity.extraHorizontalScroll3.scrollTo(activity.extraHorizontalScroll3.getLeft(), activity.extraHorizontalScroll3.getTop());
        activity.extraHorizontalScroll4.scrollTo(activity.extraHorizontalScroll4.getRight(), activity.extraHorizontalScroll4.getTop());
        activity.extraHorizontalScroll5.scrollTo(activity.extraHorizontalScroll5.getLeft(), activity.extraHorizontalScroll5.getTop());
        activity.extraHorizontalScroll6.scrollTo(activity.extraHorizontalScroll6.getRight(), activity.extraHorizontalScroll6.getTop());
        activity.extraHorizontalScroll7.scrollTo(activity.extraHorizontalScroll7.getLeft(), activity.extraHorizontalScroll7.getTop());
        activity.extraHorizontalScroll8.scrollTo(activity.extraHorizontalScroll8.getLeft(), activity.extraHorizontalScroll8.getTop());
        // Group one's horizontal scrollers 1 to 8 get an x offset equal to their own top within
        // their parent, while scrollers 9 to 16 get no scrollTo here. These calls run for every
        // bitmap shape, including portrait and square ones, where group one's horizontal scrollers
        // were not passed to any setup call.
        activity.group1HorizontalScroll1.scrollTo(activity.group1HorizontalScroll1.getTop(), activity.group1HorizontalScroll1.getTop());
        activity.group1HorizontalScroll2.scrollTo(activity.group1HorizontalScroll2.getTop(), activity.group1HorizontalScroll2.getTop());
        activity.group1HorizontalScroll3.scrollTo(activity.group1HorizontalScroll3.getTop(), activity.group1HorizontalScroll3.getTop());
        activity.group1HorizontalScroll4.scrollTo(activity.group1HorizontalScroll4.getTop(), activity.group1HorizontalScroll4.getTop());
        activity.group1HorizontalScroll5.scrollTo(activity.group1HorizontalScroll5.getTop(), activity.group1HorizontalScroll5.getTop());
        activity.group1HorizontalScroll6.scrollTo(activity.group1HorizontalScroll6.getTop(), activity.group1HorizontalScroll6.getTop());
        activity.group1HorizontalScroll7.scrollTo(activity.group1HorizontalScroll7.getTop(), activity.group1HorizontalScroll7.getTop());
        activity.group1HorizontalScroll8.scrollTo(activity.group1HorizontalScroll8.getTop(), activity.group1HorizontalScroll8.getTop());

        // Of group one's vertical scrollers only 9 to 16 are moved: 9, 10, 13 and 14 take their
        // top and 11, 12, 15 and 16 their bottom, so within each run of four the first two and
        // last two get different offsets. Like the horizontal calls, these run whatever the
        // bitmap's shape was.
        activity.group1VerticalScroll9.scrollTo(activity.group1VerticalScroll9.getTop(), activity.group1VerticalScroll9.getTop());
        activity.group1VerticalScroll10.scrollTo(activity.group1VerticalScroll10.getTop(), activity.group1VerticalScroll10.getTop());
        activity.group1VerticalScroll11.scrollTo(activity.group1VerticalScroll11.getBottom(), activity.group1VerticalScroll11.getBottom());
        activity.group1VerticalScroll12.scrollTo(activity.group1VerticalScroll12.getBottom(), activity.group1VerticalScroll12.getBottom());
        activity.group1VerticalScroll13.scrollTo(activity.group1VerticalScroll13.getTop(), activity.group1VerticalScroll13.getTop());
        activity.group1VerticalScroll14.scrollTo(activity.group1VerticalScroll14.getTop(), activity.group1VerticalScroll14.getTop());
        activity.group1VerticalScroll15.scrollTo(activity.group1VerticalScroll15.getBottom(), activity.group1VerticalScroll15.getBottom());
        activity.group1VerticalScroll16.scrollTo(activity.group1VerticalScroll16.getBottom(), activity.group1VerticalScroll16.getBottom());


        // Dismissed only after every bitmap, frame and scroll offset is set, so the dialog stays
        // up through the whole setup; if any earlier step throws, this line is not reached.
        activity.progressDialog.dismiss();

    }
}
