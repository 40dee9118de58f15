/*
 * Covers the mirror feature from start to finish. The home screen's mirror button picks and crops
 * a photo into a screen-sized BitmapHolder.bitmap. MirrorActivity's delayed setup fills its
 * sixteen frame layouts with plain and flipped copies, its buttons switch frames and count
 * interstitial requests, drags move its mirrored scrolls, and it saves to a numbered PNG or
 * closes. The photo reaches MirrorActivity only through the static BitmapHolder, and the saved
 * path comes back the same way. show and corner turn a frame's views into short text such as "Vtl
 * Htr", so a whole layout can be compared as one string.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import app.common.BitmapHolder;
import com.google.android.gms.ads.AdListener;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Mirror: pick and crop from home, MirrorActivity's setup, frames, drag, save and close. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMedia.class)
public class MirrorTest {

    @Test
    public void mirrorButtonPicksCropsAndOpensMirrorWithScreenSizedPhoto() throws Exception {
        // Cleared so that the size check below can only see the bitmap this flow produces.
        BitmapHolder.bitmap = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        home.findViewById(R.id.mirror).performClick();
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The mirror pick uses its own request code, 112, instead of start's 11, yet it leads to
        // the same crop with code 69.
        assertEquals(112, pick.requestCode);
        // The gallery's part: a 300 x 200 picture.
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo(300, 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult sends the result through the activity's own result handling, and the 300 x
        // 200 PNG stands in for the gallery file.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        assertEquals(Uri.fromFile(picked), crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // uCrop's part: the top 300 x 150 of the picture, as JPEG, to the Uri asked for.
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // uCrop is not run here: the test writes the cropped JPEG itself to the output Uri that
        // the crop intent asked for.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(BitmapFactory.decodeFile(picked.getPath()), 0, 0, 300, 150)
                    .compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The crop result carries only the output Uri as an extra, which is what the home screen
        // reads the cropped picture from.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        // 2:1 fitted into the 320 px wide screen and img_bg's 320 px.
        assertEquals("320x160", BitmapHolder.bitmap.getWidth() + "x" + BitmapHolder.bitmap.getHeight());
        // The mirror screen is opened only after the scaled bitmap has been put in the holder.
        assertEquals(MirrorActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mirrorScreenLoadsSwitchesFramesAndDragsMirroredViews() throws Exception {
        // A 60 x 90 portrait photo; before setup runs, both image views in mainLayout have no
        // drawable, which shows as "- ".
        BitmapHolder.bitmap = photo(60, 90);
        ActivityController<MirrorActivity> c = Robolectric.buildActivity(MirrorActivity.class).create();
        MirrorActivity a = c.get();
        // The loading dialog is shown during create, before the delayed setup has run.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading....", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing());
        assertEquals("H- H- ", show(a.mainLayout));
        // The setup waits 100 ms, by which time the screen has had its first layout.
        c.start().resume().visible();
        // Idling 100 ms runs the delayed setup, which fills the views and closes the dialog.
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals("Htl Htr ", show(a.mainLayout));
        // Start offsets, from each scroll's own half: hsv its right edge, 160, clamped to the end
        // of its 213 px content (53); hsv1 its left edge, 0; sv2F3 its bottom edge, 160 of 320.
        assertEquals(53, a.hsv.getScrollX());
        assertEquals(0, a.hsv1.getScrollX());
        assertEquals(160, a.sv2F3.getScrollY());
        Screens.save(a, "mirror_main");

        // Index i holds frame i + 1, so frame n is layouts[n - 1].
        View[] layouts = layouts(a);
        // A one-element array, so the anonymous listener can increase the count.
        int[] adRequests = {0};
        // Every interstitial load fails in the test, so counting failures counts load requests.
        a.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adRequests[0]++;
            }
        });
        // The frame buttons' row sits under master.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) a.masterLayout.getParent()).getChildAt(2)).getChildAt(0);
        // Clicks the sixteen buttons in order; after each click exactly the matching layout must
        // be visible and the other fifteen hidden.
        for (int n = 1; n <= 16; n++) {
            buttons.getChildAt(n - 1).performClick();
            idle(0);
            for (int i = 0; i < 16; i++) {
                assertEquals("button " + n + ", layout " + (i + 1), i == n - 1, layouts[i].getVisibility() == View.VISIBLE);
            }
            // The count is kept across clicks and must equal n / 5, so one request falls on the
            // 5th, 10th and 15th clicks; after button 12, for example, 12 / 5 = 2.
            assertEquals("button " + n, n / 5, adRequests[0]);
        }

        // The mirrored halves move against each other, away from the seam where they start.
        drag(a, 40, 40);
        // Frame 16 is showing after the loop. Moving by 40 takes hsv from 53 back to 38 and hsv1
        // from 0 up to 15, the same 15 in opposite directions.
        assertEquals(38, a.hsv.getScrollX());
        assertEquals(15, a.hsv1.getScrollX());
        assertEquals(15, a.win1F16Scroll.getScrollY());
        Screens.save(a, "mirror_4x4");
        // Dragging back by -40 returns each scroll to its start, where hsv rests at its end of 53
        // and win1F16Scroll at 0.
        drag(a, -40, -40);
        assertEquals(53, a.hsv.getScrollX());
        assertEquals(0, a.hsv1.getScrollX());
        assertEquals(0, a.win1F16Scroll.getScrollY());
    }

    @Test
    public void saveWritesMasterAsPngAndOpensShare() throws Exception {
        BitmapHolder.bitmap = photo(60, 90);
        ActivityController<MirrorActivity> c = Robolectric.buildActivity(MirrorActivity.class).setup();
        MirrorActivity a = c.get();
        idle(100);
        // The file is written during the click itself, since its path and contents are checked
        // before any idling; the toast and the share screen need the looper to run.
        a.saveButton.performClick();
        File saved = new File(BitmapHolder.imagePath);
        // Saved into the folder named by BitmapHolder.folderName under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), BitmapHolder.folderName), saved.getParentFile());
        // The name must be Image- followed by one to four digits and .png.
        assertTrue(saved.getName(), saved.getName().matches("Image-\\d{1,4}\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The master layout is 320 x 320 on the 320 px wide test screen, so the PNG has that size.
        assertEquals("320x320", png.getWidth() + "x" + png.getHeight());
        // After saving, the holder's bitmap has the same pixels as the file, and the share screen
        // shows it.
        assertTrue(png.sameAs(BitmapHolder.bitmap));
        // The red quarter of the plain half and of its mirror.
        assertEquals(Color.RED, png.getPixel(2, 2));
        assertEquals(Color.RED, png.getPixel(317, 2));
        // The toast is posted, so the looper must run before it can be read.
        idle(0);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Saved Successfully"));
        assertEquals(ShareActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The share screen keeps the picture after the mirror screen is gone.
        c.pause().stop().destroy();
        // The share screen is built only after the mirror screen is destroyed, so it must still
        // find the saved picture in the holder.
        Screens.save(Robolectric.buildActivity(ShareActivity.class).setup().get(), "share_after_mirror");
        assertTrue(png.sameAs(BitmapHolder.bitmap));
    }

    @Test
    public void saveKeepsEveryEarlierImage() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), BitmapHolder.folderName);
        folder.mkdirs();
        // Every name but one is taken.
        for (int n = 0; n < 10000; n++) {
            // Creates Image-0 to Image-9999 except Image-4321, so the only free name is 4321.
            // Saving must use exactly that name, overwrite nothing, and leave 10000 files in the
            // folder.
            assertTrue(n == 4321 || new File(folder, "Image-" + n + ".png").createNewFile());
        }
        started(photo(60, 90)).saveButton.performClick();
        assertEquals(new File(folder, "Image-4321.png").getPath(), BitmapHolder.imagePath);
        assertEquals(10000, folder.list().length);
    }

    @Test
    public void failedSaveSaysSoAndStays() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), BitmapHolder.folderName);
        // A file where the folder should be: nothing can be written into it.
        assertTrue(folder.createNewFile());
        MirrorActivity a = started(photo(60, 90));
        a.saveButton.performClick();
        idle(0);
        // The exact failure text must be shown, with no share screen opened and the mirror screen
        // left open.
        assertEquals("File not save", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void closeButtonAndBackKeyLeaveWithoutSaving() {
        // Set to null so that any save made while closing would show up as a non-null path.
        BitmapHolder.imagePath = null;
        MirrorActivity closed = started(photo(60, 90));
        // The close icon and the back key must both finish the screen without starting another
        // one.
        closed.findViewById(R.id.ivBack).performClick();
        MirrorActivity backed = started(photo(60, 90));
        backed.onBackPressed();
        for (MirrorActivity a : new MirrorActivity[] {closed, backed}) {
            assertTrue(a.isFinishing());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        assertNull(BitmapHolder.imagePath);
    }

    // V / H: the window holds a vertical / horizontal scroll; then where the photo's red quarter
    // ended up: tl plain, tr flipped left to right, bl flipped top to bottom, br both. Frames 1-7
    // come from the layout and hold the same for every shape, so only portrait lists them.
    @Test
    public void setupFillsEveryWindowByPhotoShape() {
        // Portrait 60 x 90, frames 1 to 16, with a bar before each frame after the first. Frame 9,
        // "Vtr Vtl Vbr Vbl", holds four vertical scrolls showing the photo flipped left to right,
        // plain, flipped both ways, and flipped top to bottom. Frame 13 is the only frame here
        // without scrolls.
        assertEquals("Htl Htr |Vtl Vtl |Vbl Vtl |Vbl Vtl |Htl Htr |Htl Hbl |Htl Htl "
                + "|Vtl Vtl Vtl Vtl |Vtr Vtl Vbr Vbl |Vtl Vtr Vbl Vbr |Vbl Vbr Vtl Vtr "
                + "|Vtl Vtl Vtl Vtl Vtl Vtl |tl tl tl tl tl tl |Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl "
                + "|Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl Vtl "
                + "|Vtl Vtr Vtl Vtr Vbl Vbr Vbl Vbr Vtl Vtr Vtl Vtr Vbl Vbr Vbl Vbr ", frames(started(photo(60, 90)), 1));
        // Landscape 90 x 60, from frame 8: most windows use horizontal scrolls, and frame 12 is
        // the one without scrolls, the reverse of portrait's frame 13.
        assertEquals("Htl Htl Htl Htl |Htr Htl Hbr Hbl |Htl Htr Hbl Hbr |Hbl Hbr Htl Htr "
                + "|tl tl tl tl tl tl |Htl Htl Htl Htl Htl Htl |Htl Htl Htl Htl Htl Htl Htl Htl Htl "
                + "|Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl Htl "
                + "|Htl Htr Htl Htr Hbl Hbr Hbl Hbr Htl Htr Htl Htr Hbl Hbr Hbl Hbr ", frames(started(photo(90, 60)), 8));
        // Square 60 x 60, from frame 8: most windows hold the photo with no scroll at all, yet
        // frame 12 keeps vertical scrolls and frame 13 horizontal ones.
        assertEquals("tl tl tl tl |tr tl br bl |tl tr bl br |bl br tl tr "
                + "|Vtl Vtl Vtl Vtl Vtl Vtl |Htl Htl Htl Htl Htl Htl |tl tl tl tl tl tl tl tl tl "
                + "|tl tl tl tl tl tl tl tl tl tl tl tl tl tl tl tl "
                + "|tl tr tl tr bl br bl br tl tr tl tr bl br bl br ", frames(started(photo(60, 60)), 8));
    }

    @Test
    public void scaleToScreenKeepsAspectWithinWidthAndHeight() {
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The result follows the tighter of the two ratios and is truncated. For example, 400 x
        // 360 against 300 x 200 takes 200 / 360, giving 222.2 and so 222 wide; 300 x 400 against
        // 200 x 400 gives 266.7 and so 266 high.
        home.screenWidth = 300;
        home.backgroundHeight = 200;
        assertEquals("300x150", scaled(home, 600, 300)); // wide, width limits
        assertEquals("222x200", scaled(home, 400, 360)); // wide, height limits
        assertEquals("50x200", scaled(home, 100, 400)); // tall, height limits
        home.screenWidth = 200;
        home.backgroundHeight = 400;
        assertEquals("200x266", scaled(home, 300, 400)); // tall, width limits
    }

    /**
     * scaleToScreen takes its input from BitmapHolder.bitmap, not from an argument, so the helper
     * puts the test bitmap there first.
     */
    private static String scaled(MainHomeActivity home, int w, int h) {
        BitmapHolder.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Bitmap b = home.scaleToScreen();
        return b.getWidth() + "x" + b.getHeight();
    }

    /**
     * Runs full setup and then idles 100 ms, so the returned screen has already been through its
     * delayed setup.
     */
    private static MirrorActivity started(Bitmap photo) {
        BitmapHolder.bitmap = photo;
        MirrorActivity a = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        idle(100);
        return a;
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs whatever falls due; idle(0)
     * runs only what is due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Three move events from a point over a picture in rel, through the window as a finger would.
    private static void drag(MirrorActivity a, int dx, int dy) {
        // The touch point is one third into relLayout in window coordinates, and events go through
        // the decor view, so normal touch dispatch picks the view that receives them.
        int[] at = new int[2];
        a.relLayout.getLocationInWindow(at);
        float x = at[0] + a.relLayout.getWidth() / 3f, y = at[1] + a.relLayout.getHeight() / 3f;
        View decor = a.getWindow().getDecorView();
        // Event times and meta state are all 0; the three moves all report the same end point,
        // shifted by dx and dy from the down point.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 3; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    // Grey, with a red top-left quarter and a blue R, so every flip is visible.
    private static Bitmap photo(int w, int h) {
        // The red quarter covers the top-left half width and half height, so after any flip,
        // corner's probes find red in exactly one corner.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.LTGRAY);
        Paint p = new Paint();
        p.setColor(Color.RED);
        c.drawRect(0, 0, w / 2f, h / 2f, p);
        p.setColor(Color.BLUE);
        p.setTextSize(h / 2f);
        c.drawText("R", w / 2f, h * 0.85f, p);
        return b;
    }

    // mainLay plays frame 1.
    private static View[] layouts(MirrorActivity a) {
        // The sixteen frame layouts in frame order, with mainLayout in the first slot.
        return new View[] {a.mainLayout, a.frame2, a.frame3, a.frame4, a.frame5, a.frame6, a.frame7,
                a.frame8, a.frame9, a.frame10, a.frame11, a.frame12, a.frame13, a.frame14, a.frame15, a.frame16};
    }

    /**
     * Starts at frame from (index from - 1) and puts a bar before each later frame, so the first
     * frame listed has none.
     */
    private static String frames(MirrorActivity a, int from) {
        View[] layouts = layouts(a);
        StringBuilder s = new StringBuilder();
        for (int i = from - 1; i < 16; i++) {
            s.append(i >= from ? "|" : "").append(show(layouts[i]));
        }
        return s.toString();
    }

    /**
     * An ImageView gives its red corner and a space, or "- " if it has no drawable. A group gives
     * H or V for a horizontal or vertical scroll, or nothing for any other layout, followed by its
     * children in order.
     */
    private static String show(View v) {
        if (v instanceof ImageView) {
            BitmapDrawable d = (BitmapDrawable) ((ImageView) v).getDrawable();
            return d == null ? "- " : corner(d.getBitmap()) + " ";
        }
        String s = v instanceof HorizontalScrollView ? "H" : v instanceof ScrollView ? "V" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += show(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    private static String corner(Bitmap b) {
        // Probes 1 px in from each corner and returns the first that is pure red, checking tl, tr,
        // bl, br in that order, or "?" if none is.
        int r = b.getWidth() - 2, btm = b.getHeight() - 2;
        return b.getPixel(1, 1) == Color.RED ? "tl" : b.getPixel(r, 1) == Color.RED ? "tr"
                : b.getPixel(1, btm) == Color.RED ? "bl" : b.getPixel(r, btm) == Color.RED ? "br" : "?";
    }
}

