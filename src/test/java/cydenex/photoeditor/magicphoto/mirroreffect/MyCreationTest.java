/*
 * Tests the saved-creations screen by writing real pictures into the creations folder under
 * external storage, then opening MyCreationActivity and working it through its views. The static
 * helpers do the repeated work: picture writes files, open starts the activity and drains the main
 * looper, icons finds the row icons, and answer clicks a dialog button. Clicking an icon is
 * expected to set BitmapHolder.imagePath and BitmapHolder.bitmap, and the delete test relies on
 * that. ScannerShadow replaces the media scanner so the share test decides when a scan finishes.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.BitmapHolder;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MyCreationActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    /** The system's media scanner: keeps the request so the test can report the scan done. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        /**
         * Static, so a value can outlive one test; the share test sets it to null before
         * cancelling so that a leftover path cannot satisfy the null check.
         */
        static String path;
        /**
         * Kept so that the test itself calls onScanCompleted, choosing both the moment the scan
         * finishes and the Uri it reports.
         */
        static MediaScannerConnection.OnScanCompletedListener callback;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener listener) {
            // Only the first path is kept, because each share is expected to scan exactly one
            // file.
            path = paths[0];
            callback = listener;
        }
    }

    /**
     * Each Robolectric test gets its own external storage, so this folder starts out missing, as
     * the second test asserts.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), BitmapHolder.folderName);
    }

    // A noisy picture in one hue, so it is well over 1024 bytes and tells pictures apart on screen.
    private static File picture(String name, int hue, int size) throws Exception {
        folder().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Seeding with the hue makes each picture the same on every run; per pixel, saturation
        // varies between 0.6 and 1.0 while value stays at 0.8.
        Random random = new Random(hue);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                bitmap.setPixel(x, y, Color.HSVToColor(new float[]{hue, 0.6f + random.nextFloat() * 0.4f, 0.8f}));
            }
        }
        File file = new File(folder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension picks the encoder: .png gives PNG and any other name, notes.txt
            // included, gives JPEG at quality 90, so notes.txt holds image bytes under a non-image
            // name.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Depth-first walk that collects views whose id is imgIcon and does not search inside a match.
     * Icons come out in child order, so index 0 is the left icon of the first row.
     */
    private static List<ImageView> icons(View view, List<ImageView> found) {
        if (view.getId() == R.id.imgIcon) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                icons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Y position within the window; two icons with equal values share a row.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static List<ImageView> icons(MyCreationActivity activity) {
        return icons(activity.findViewById(R.id.mycreation_listview), new ArrayList<>());
    }

    private static MyCreationActivity open() {
        // setup drives the activity through create, start, resume and the first layout, and idling
        // afterwards runs posted work so the list rows exist before any lookup.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Clicks a button that raises a confirmation dialog, presses the chosen dialog button, then
     * idles so posted dismissal and work run; the dialog is returned for title and showing checks.
     */
    private static AlertDialog answer(View button, int which) {
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void listsCreationsAndOpensOneInShareScreen() throws Exception {
        picture("red.jpg", 0, 96);
        picture("blue.png", 220, 96);
        MyCreationActivity activity = open();
        List<ImageView> icons = icons(activity);
        assertEquals(2, icons.size());
        // Glide decodes on its own threads and hands the picture to the main looper.
        for (ImageView icon : icons) {
            CropFlowTest.waitFor(() -> icon.getDrawable() != null);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.tv_Empty).getVisibility());
        Screens.save(activity, "my_creations");

        // The list shows files in reverse listing order, so the first icon is expected to open the
        // last listed file, and a 96-pixel picture gives a 96-wide bitmap.
        icons.get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        File[] listed = folder().listFiles();
        assertEquals(listed[listed.length - 1].getPath(), BitmapHolder.imagePath);
        assertEquals(96, BitmapHolder.bitmap.getWidth());
    }

    @Test
    public void keepsLargeImagesInReverseOrderTwoARow() throws Exception {
        assertFalse(folder().exists());
        assertEquals(View.VISIBLE, open().findViewById(R.id.tv_Empty).getVisibility());
        // tiny.jpg is only 2 by 2 pixels and notes.txt lacks an image extension; neither may
        // produce a row, so the empty label stays visible.
        picture("tiny.jpg", 0, 2);
        picture("notes.txt", 0, 64);
        assertEquals(View.VISIBLE, open().findViewById(R.id.tv_Empty).getVisibility());

        picture("a.jpeg", 60, 64);
        picture("b.png", 120, 64);
        picture("c.jpg", 180, 64);
        // Each a, b or c path is inserted at the front, which reverses the listing: a listing of
        // a, b, c yields c, b, a.
        List<String> expected = new ArrayList<>();
        for (File file : folder().listFiles()) {
            if (file.getName().matches("[abc]\\..*")) {
                expected.add(0, file.getPath());
            }
        }
        MyCreationActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_Empty).getVisibility());
        List<ImageView> icons = icons(activity);
        assertEquals(3, icons.size());
        // Three icons in two columns: the first two share a top and the third starts a lower row.
        assertEquals(top(icons.get(0)), top(icons.get(1)));
        assertTrue(top(icons.get(1)) < top(icons.get(2)));
        for (int i = 0; i < 3; i++) {
            icons.get(i).performClick();
            assertEquals(expected.get(i), BitmapHolder.imagePath);
        }
    }

    @Test
    public void asksForInterstitialOnEvenPositionsOnly() throws Exception {
        picture("a.jpg", 0, 64);
        picture("b.jpg", 120, 64);
        MyCreationActivity activity = open();
        // A one-element array so that the anonymous listener can change the count.
        int[] loads = {0};
        // Each interstitial request is counted through its failure callback, which the test
        // expects to fire for every load attempt once the looper idles.
        activity.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loads[0]++;
            }
        });
        // Position 1 is odd and must not request an ad; position 0 then requests exactly one.
        icons(activity).get(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, loads[0]);
        icons(activity).get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, loads[0]);
    }

    @Test
    @Config(shadows = ScannerShadow.class)
    public void shareAsksThenSendsTheScannedPicture() throws Exception {
        File file = picture("a.jpg", 0, 64);
        MyCreationActivity activity = open();
        View share = activity.findViewById(R.id.imgShare);
        ScannerShadow.path = null;
        // Cancelling closes the dialog without requesting any scan.
        AlertDialog dialog = answer(share, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Confirm Share...", shadowOf(dialog).getTitle().toString());
        assertFalse(dialog.isShowing());
        assertNull(ScannerShadow.path);

        // Confirming scans the file; the chooser starts only when the scan callback fires, and the
        // Uri from that callback becomes the stream extra of the ACTION_SEND it wraps.
        answer(share, DialogInterface.BUTTON_POSITIVE);
        assertEquals(file.getPath(), ScannerShadow.path);
        Uri scanned = Uri.parse("content://media/external/images/media/7");
        ScannerShadow.callback.onScanCompleted(file.getPath(), scanned);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(scanned, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() throws Exception {
        File first = picture("a.jpg", 0, 64);
        File second = picture("b.jpg", 120, 64);
        MyCreationActivity activity = open();
        // The click sets BitmapHolder.imagePath; whichever file it picks is the one the delete is
        // expected to remove.
        icons(activity).get(0).performClick();
        File shown = new File(BitmapHolder.imagePath);
        File other = shown.equals(first) ? second : first;

        AlertDialog dialog = answer(activity.findViewById(R.id.imgDelete), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Confirm Delete...", shadowOf(dialog).getTitle().toString());
        assertTrue(shown.exists());
        assertEquals(2, icons(activity).size());

        answer(activity.findViewById(R.id.imgDelete), DialogInterface.BUTTON_POSITIVE);
        assertFalse(shown.exists());
        assertEquals(1, icons(activity).size());
        // No toast appears while a row remains; deleting the last file shows the empty-folder
        // message instead.
        assertNull(ShadowToast.getTextOfLatestToast());
        icons(activity).get(0).performClick();
        assertEquals(other.getPath(), BitmapHolder.imagePath);

        answer(activity.findViewById(R.id.imgDelete), DialogInterface.BUTTON_POSITIVE);
        assertFalse(other.exists());
        assertEquals(0, icons(activity).size());
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonAndBackKeyClose() {
        MyCreationActivity activity = open();
        // Both the on-screen back button and the system back key finish the screen.
        activity.findViewById(R.id.fback).performClick();
        assertTrue(activity.isFinishing());
        MyCreationActivity other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
