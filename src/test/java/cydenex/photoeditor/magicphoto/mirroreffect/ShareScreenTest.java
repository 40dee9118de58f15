/*
 * Tests ShareActivity with a 120 by 80 bitmap and a path under external storage placed in
 * BitmapHolder before each test. The test checks that the screen shows the picture and its path.
 * Each share button is expected to send ACTION_SEND with a FileProvider content Uri to one target
 * package, or to show a toast when no app can take the intent. Because the provider's root cache
 * is cleared first, every test resolves paths against its own storage. The remaining tests cover a
 * path outside the provider's roots and the home and back exits.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.BitmapHolder;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenTest {
    /**
     * BUTTONS, PACKAGES and NAMES pair by index: each button targets one package and names its app
     * in the missing-app toast.
     */
    private static final int[] BUTTONS = {R.id.btn_whatsapp, R.id.btn_facebook, R.id.btn_instagram, R.id.btn_snapchat, R.id.btn_more};
    private static final String[] PACKAGES = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.snapchat.android", "com.twitter.android"};
    private static final String[] NAMES = {"WhatsApp", "Facebook", "Instagram", "SnapChat", "Twitter"};

    @Before
    public void holdPicture() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, and every test has its own
        // external storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        BitmapHolder.bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        BitmapHolder.bitmap.eraseColor(Color.rgb(230, 81, 0));
        // The file name contains a space, which the content Uri must encode as %20; the file
        // itself is not created here.
        BitmapHolder.imagePath = Environment.getExternalStorageDirectory() + "/" + BitmapHolder.folderName + "/pic 1.jpg";
    }

    private static ShareActivity open() {
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    @Test
    public void showsPictureAndSendsItToWhatsApp() throws Exception {
        ShareActivity activity = open();
        ImageView picture = activity.findViewById(R.id.share_imgview);
        assertSame(BitmapHolder.bitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        assertEquals(BitmapHolder.imagePath, ((TextView) activity.findViewById(R.id.txt_path)).getText().toString());
        Screens.save(activity, "share_screen");

        activity.findViewById(R.id.btn_whatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri is the authority (package name plus .provider), then the external_files root
        // name, then the path below external storage.
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".provider/external_files/"
                + BitmapHolder.folderName + "/pic%201.jpg"), uri);
        // The receiving app reads the saved file through the provider.
        File file = new File(BitmapHolder.imagePath);
        file.getParentFile().mkdirs();
        // The file is written only after sharing, so the Uri is built from the path alone; reading
        // it through the content resolver returns the same three bytes.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void eachButtonTargetsItsAppOrSaysItIsMissing() {
        ShareActivity activity = open();
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(PACKAGES[i], shadowOf(activity).getNextStartedActivity().getPackage());
        }
        // With activity checking on, an intent that no activity resolves fails to start, and each
        // button must then show a toast naming its app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(NAMES[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pathUnderNoProviderRootThrows() {
        // The app's files folder lies under no root the provider declares, so building the Uri
        // throws IllegalArgumentException, which reaches the test through performClick.
        BitmapHolder.imagePath = RuntimeEnvironment.getApplication().getFilesDir() + "/pic.jpg";
        ShareActivity activity = open();
        try {
            activity.findViewById(R.id.btn_more).performClick();
            fail("shared a file outside the provider roots");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Failed to find configured root"));
        }
    }

    @Test
    public void homeOpensMainScreenAndBackCloses() {
        ShareActivity activity = open();
        // Home starts MainHomeActivity and finishes the share screen, and the back key finishes it
        // as well.
        activity.findViewById(R.id.btn_home).performClick();
        assertEquals(MainHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ShareActivity other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
