/*
 * Drives the home screen's photo flow from start to finish under Robolectric. A click on the start
 * button must launch a gallery pick. A pick result must then launch uCrop with the picked Uri and
 * a destination file in the cache dir. The real UCropActivity crops and returns a result, which
 * the home screen turns into BitmapHolder.bitmap before it opens SnapEffectActivity. The
 * DecodingMedia shadow makes MediaStore bitmap reads decode the actual file, so the size and
 * colour checks see the real picture, and waitFor covers uCrop's background work by idling the
 * main looper until a condition holds.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import app.common.BitmapHolder;
import com.yalantis.ucrop.UCropActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.SnapEffectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Job 1: Start picks a photo, uCrop crops it, and the crop opens the collage editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMedia.class)
public class CropFlowTest {
    /**
     * Builds the home screen through create, start, resume and visible, so its views are laid out
     * and respond to performClick.
     */
    private static MainHomeActivity home() {
        return Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    }

    // Plays the gallery: a JPEG in the cache dir, as a file Uri.
    private static Uri picture(Activity activity) throws Exception {
        // The 200 x 120 orange fill is what the size and centre-pixel checks compare against
        // later; JPEG at quality 90 shifts the colours a little, which is why those checks allow 6
        // per channel.
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 120, 20));
        // The file name is fixed inside the cache dir, so each call overwrites the previous
        // picture instead of adding one.
        File file = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Runs at most 500 rounds, each draining the main looper and then sleeping 20 ms, so about 10
     * seconds in total; this lets work done on uCrop's own threads post back. The final assert
     * makes a timeout fail the test rather than let it go on with a false condition.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickedPhotoIsCroppedIntoTheCollageEditor() throws Exception {
        // Both storage permissions are granted first, because without them the start button asks
        // for permissions instead of starting the pick (see HomeTest).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        MainHomeActivity home = home();
        home.findViewById(R.id.startapp).performClick();
        // Reading the recorded start removes it from the queue, so the second read below sees the
        // crop start and not this pick again.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(11, pick.requestCode);

        Uri photo = picture(home);
        // The result goes straight to onActivityResult with request code 11, the code the pick was
        // asserted to use.
        home.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        assertEquals(photo, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // The crop must write to destination.jpg in the cache dir, and the home screen reads the
        // cropped picture back from that file.
        Uri output = Uri.fromFile(new File(home.getCacheDir(), "destination.jpg"));
        assertEquals(output, crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri"));

        // The real uCrop screen, with the intent the app started.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // uCrop decodes its input off the main thread, so the crop view only has a drawable once
        // that work has posted back; clicking crop before then would have nothing to crop.
        ImageView cropView = (ImageView) ucrop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        waitFor(() -> cropView.getDrawable() != null);
        View menuCrop = ucrop.findViewById(com.yalantis.ucrop.R.id.menu_crop);
        // The crop menu item starts uCrop's crop-and-save, and the activity finishes only once
        // that is done, which is what the next wait checks.
        menuCrop.performClick();
        waitFor(ucrop::isFinishing);
        int code = shadowOf(ucrop).getResultCode();
        assertEquals(Activity.RESULT_OK, code);

        // The cropped photo, as uCrop wrote it, is what the editor gets (the picked file is gone).
        new File(photo.getPath()).delete();
        // The picked file was deleted just before this, so whatever bitmap appears here can only
        // come from uCrop's output file; clearing the holder keeps an earlier value from passing
        // the checks.
        BitmapHolder.bitmap = null;
        home.onActivityResult(69, code, shadowOf(ucrop).getResultIntent());
        Bitmap cropped = BitmapHolder.bitmap;
        // An untouched crop keeps the whole 200 x 120 picture, so the size is unchanged.
        assertEquals(200, cropped.getWidth());
        assertEquals(120, cropped.getHeight());
        // The centre pixel (100, 60) must still be the orange fill, within 6 per channel after two
        // JPEG encodes.
        int centre = cropped.getPixel(100, 60);
        assertEquals(230, Color.red(centre), 6);
        assertEquals(120, Color.green(centre), 6);
        // The editor is opened with startActivity, so it is read from the plain started-activity
        // queue.
        assertEquals(SnapEffectActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledOrEmptyPickAndCancelledCropOpenNothing() throws Exception {
        // No permissions are granted here, because results are fed straight to onActivityResult
        // and no button is clicked.
        MainHomeActivity home = home();
        Uri photo = picture(home);
        // Three pick results that must start nothing: cancelled with data, OK without a data Uri,
        // and OK with a null intent.
        home.onActivityResult(11, Activity.RESULT_CANCELED, new Intent().setData(photo));
        home.onActivityResult(11, Activity.RESULT_OK, new Intent());
        home.onActivityResult(11, Activity.RESULT_OK, null);
        // A cancelled crop returns no intent.
        home.onActivityResult(69, Activity.RESULT_CANCELED, null);
        // A null here means that none of the four results, the cancelled crop included, started
        // any screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
