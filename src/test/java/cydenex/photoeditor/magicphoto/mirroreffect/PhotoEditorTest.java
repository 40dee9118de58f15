/*
 * Tests EditImageActivity by putting a solid 300 by 300 photo in BitmapHolder.bitmap before each
 * activity is built, then driving menu buttons, tiles and touches and reading view state back. The
 * click and touch helpers drain or feed the main looper, so every assertion sees the results of
 * posted work. The helpers tiles and stickers find list tiles anywhere in the window and stickers
 * added to mainframe1. The tests cover saving the composed picture, the effect filters, which
 * panel is shown, loading sticker categories from assets, dragging stickers and adding a text
 * sticker.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.BitmapHolder;
import app.util.StickerView;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 3: the photo editor (EditImageActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private Bitmap photo;
    private EditImageActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, because the activity reads BitmapHolder.bitmap when it
        // is created; the first test checks that iv_Image shows this exact object.
        this.photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        this.photo.eraseColor(Color.rgb(60, 160, 90));
        BitmapHolder.bitmap = this.photo;
        this.activity = Robolectric.buildActivity(EditImageActivity.class).setup().get();
    }

    /**
     * Drains the main looper after the click so handlers the click posted have run before any
     * assertion.
     */
    private void click(int id) {
        this.activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Keeps descending below a match, collecting every view with the id in tree order.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    // The tiles shown in a list (row_tatto's tattoview or row_frame's frameview).
    private List<View> tiles(int id) {
        List<View> found = new ArrayList<>();
        collect(this.activity.getWindow().getDecorView(), id, found);
        return found;
    }

    /**
     * Only direct children of mainframe1 that are StickerView, in child order, so index 0 is the
     * earliest sticker and the last one is drawn on top.
     */
    private List<StickerView> stickers() {
        List<StickerView> found = new ArrayList<>();
        ViewGroup frame = this.activity.findViewById(R.id.mainframe1);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof StickerView) {
                found.add((StickerView) frame.getChildAt(i));
            }
        }
        return found;
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Returns the filter's 20 matrix floats; this fails if the view has no filter or a filter of
     * another kind.
     */
    private static float[] matrixOf(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    /**
     * Builds a single-pointer event with equal down and event times and sends it through
     * mainframe1, so the frame's own dispatch chooses which sticker receives it.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        this.activity.findViewById(R.id.mainframe1).dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A tile counts as selected when its background drawable was inflated from selected_effect.
     */
    private boolean selected(View tile) {
        return shadowOf(tile.getBackground()).getCreatedFromResId() == R.drawable.selected_effect;
    }

    @Test
    public void addsStickerAndFrameThenSavesThePictureAndShares() throws Exception {
        assertSame(this.photo, bitmapOf((ImageView) this.activity.findViewById(R.id.iv_Image)));
        click(R.id.ll_btn_sticker);
        tiles(R.id.tattoview).get(0).performClick();
        // The tile tap posts work; idling lets the StickerView be added to mainframe1.
        shadowOf(Looper.getMainLooper()).idle();
        StickerView sticker = stickers().get(0);
        assertSame(EditImageActivity.stickerBitmaps.get(0), sticker.bitmap);
        click(R.id.ll_btn_border);
        tiles(R.id.frameview).get(1).performClick();
        assertSame(EditImageActivity.frameBitmaps.get(1),
                bitmapOf((ImageView) this.activity.findViewById(R.id.iv_frame)));
        Screens.save(this.activity, "photo_editor");

        // Saving hides the bottom menu and the sticker handles at once, but no activity is started
        // yet.
        click(R.id.btn_save);
        assertEquals(View.GONE, visibility(this.activity, R.id.bottom_view));
        assertTrue(sticker.controlsHidden);
        assertNull(shadowOf(this.activity).getNextStartedActivity());
        // Advancing the clock one second runs the delayed save: a PNG in folderName named from 8
        // and 6 date-time digits, a toast with the path, then ShareActivity starts and the editor
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        File saved = new File(BitmapHolder.imagePath);
        assertTrue(saved.isFile());
        assertEquals(BitmapHolder.folderName, saved.getParentFile().getName());
        assertTrue(saved.getName(), saved.getName().matches("\\d{8}_\\d{6}\\.png"));
        assertEquals("file Saved at:" + BitmapHolder.imagePath, ShadowToast.getTextOfLatestToast());
        View frame = this.activity.findViewById(R.id.mainframe1);
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The file has the frame's width and matches BitmapHolder.bitmap pixel for pixel, so the
        // holder now carries the composed picture, not the original photo.
        assertEquals(frame.getWidth(), picture.getWidth());
        assertTrue(picture.sameAs(BitmapHolder.bitmap));
        assertEquals(ShareActivity.class.getName(),
                shadowOf(this.activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void effectThumbnailsPreviewTheFilterThatTheirTapApplies() {
        click(R.id.ll_btn_effect);
        assertEquals(View.VISIBLE, visibility(this.activity, R.id.bottom_view));
        assertEquals(View.VISIBLE, visibility(this.activity, R.id.horizontalscroll));
        ImageView photoView = this.activity.findViewById(R.id.iv_Image);
        int[] thumbs = {R.id.ef1, R.id.ef2, R.id.ef4, R.id.ef5, R.id.ef6, R.id.ef7, R.id.ef9, R.id.ef10,
                R.id.ef11, R.id.ef12, R.id.ef14, R.id.ef15, R.id.ef16, R.id.ef17, R.id.ef18, R.id.ef19,
                R.id.ef20, R.id.ef21, R.id.ef22, R.id.ef_original};
        View previous = null;
        for (int id : thumbs) {
            ImageView thumb = this.activity.findViewById(id);
            click(id);
            // Selection marks the thumbnail's parent tile; each tap must select its own tile and
            // clear the one before it.
            View tile = (View) thumb.getParent();
            assertTrue(selected(tile));
            assertTrue(previous == null || !selected(previous));
            previous = tile;
            // The ef11 thumbnail has no preview in the first commit.
            if (id != R.id.ef11) {
                // The photo receives exactly the matrix its thumbnail shows, compared with zero
                // tolerance.
                assertArrayEquals(matrixOf(thumb), matrixOf(photoView), 0f);
            }
        }
        // ef_original, tapped last, leaves the identity matrix on the photo.
        assertArrayEquals(new ColorMatrix().getArray(), matrixOf(photoView), 0f);
    }

    @Test
    public void onlyOnePanelShowsAndASecondTapClosesTheMenuAndFlipMirrors() {
        // Indexes 0, 1 and 2 of panels are the panel numbers used in steps.
        int[] panels = {R.id.horizontalscroll, R.id.stickerview, R.id.hlv_frame};
        // Button tapped, then which panel shows (-1: the menu is closed).
        int[][] steps = {{R.id.ll_btn_effect, 0}, {R.id.ll_btn_sticker, 1}, {R.id.ll_btn_border, 2},
                {R.id.ll_btn_border, -1}, {R.id.ll_btn_sticker, 1}, {R.id.ll_btn_sticker, -1},
                {R.id.ll_btn_effect, 0}, {R.id.ll_btn_effect, -1}, {R.id.ll_btn_border, 2}};
        for (int[] step : steps) {
            click(step[0]);
            assertEquals(step[1] < 0 ? View.GONE : View.VISIBLE, visibility(this.activity, R.id.bottom_view));
            // Panels are checked only while the menu is open; for example {ll_btn_border, 2}
            // expects hlv_frame visible and the other two gone, and tapping the same button again
            // closes the menu.
            for (int i = 0; step[1] >= 0 && i < 3; i++) {
                assertEquals(i == step[1] ? View.VISIBLE : View.GONE, visibility(this.activity, panels[i]));
            }
        }
        View photoView = this.activity.findViewById(R.id.iv_Image);
        // Each flip closes the menu and adds 180 degrees to rotationY, giving 180 and then 360
        // rather than returning to 0.
        click(R.id.ll_btn_flip);
        assertEquals(View.GONE, visibility(this.activity, R.id.bottom_view));
        assertEquals(180f, photoView.getRotationY(), 0f);
        click(R.id.ll_btn_flip);
        assertEquals(360f, photoView.getRotationY(), 0f);
        // After a flip, a single tap on effect opens the menu again.
        click(R.id.ll_btn_effect);
        assertEquals(View.VISIBLE, visibility(this.activity, R.id.bottom_view));
    }

    @Test
    public void stickerCategoriesLoadTheirAssetFolders() throws Exception {
        click(R.id.ll_btn_sticker);
        int[] buttons = {R.id.btn_hair, R.id.btn_hat, R.id.btn_beard, R.id.btn_glasses};
        // Buttons and folders pair by index; each category tap should show one tile per file in
        // its asset folder.
        String[] folders = {"sticker/emoji_x", "sticker/cute", "sticker/extra", "sticker/heart"};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            String[] files = this.activity.getAssets().list(folders[i]);
            List<View> shown = tiles(R.id.tattoview);
            assertEquals(folders[i], files.length, shown.size());
            // Pixel (5, 5) of the first asset must match the first tile, so tiles have to follow
            // the asset listing order and each first asset must be at least 6 pixels on a side.
            try (InputStream in = this.activity.getAssets().open(folders[i] + "/" + files[0])) {
                Bitmap first = BitmapFactory.decodeStream(in);
                assertEquals(folders[i], first.getPixel(5, 5), bitmapOf((ImageView) shown.get(0)).getPixel(5, 5));
            }
        }
    }

    @Test
    public void stickersMoveAndPictureTouchHidesHandlesThatATapShows() {
        click(R.id.ll_btn_sticker);
        tiles(R.id.tattoview).get(0).performClick();
        tiles(R.id.tattoview).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<StickerView> added = stickers();
        assertEquals(2, added.size());
        // The second sticker was added last and lies on top; the drag starts at its centre.
        StickerView top = added.get(1);
        float x = top.centerX, y = top.centerY;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 40, y + 20);
        touch(MotionEvent.ACTION_UP, x + 40, y + 20);
        // A drag of (40, 20) must move the centre by exactly that amount, within 0.01, and leave
        // the handles shown.
        assertEquals(x + 40, top.centerX, 0.01f);
        assertEquals(y + 20, top.centerY, 0.01f);
        assertFalse(top.controlsHidden);

        // A touch on the picture beside the stickers.
        touch(MotionEvent.ACTION_DOWN, 3, 3);
        // Touching (3, 3), outside both stickers, hides the handles of every sticker.
        assertTrue(added.get(0).controlsHidden);
        assertTrue(top.controlsHidden);
        // A tap on the older sticker, where the top one does not reach, shows its handles only.
        touch(MotionEvent.ACTION_DOWN, x - 50, y - 50);
        touch(MotionEvent.ACTION_UP, x - 50, y - 50);
        // After the drag, the top sticker's centre is at (x + 40, y + 20), 90 and 70 pixels away
        // from this tap.
        assertFalse(added.get(0).controlsHidden);
        assertTrue(top.controlsHidden);
    }

    @Test
    public void textButtonStartsStickerTextAndItsResultAddsASticker() {
        click(R.id.ll_btn_txt);
        // The text button opens StickerTextActivity for a result with request code 7; the
        // sticker's bitmap is read from StickerTextActivity.stickerBitmap, not from the result
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(this.activity).getNextStartedActivityForResult();
        assertEquals(StickerTextActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        StickerTextActivity.stickerBitmap = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        // A cancelled result adds no sticker even though a bitmap is waiting; RESULT_OK adds one
        // that holds that same object.
        shadowOf(this.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(stickers().isEmpty());
        shadowOf(this.activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertSame(StickerTextActivity.stickerBitmap, stickers().get(0).bitmap);
    }

    @Test
    public void backButtonAndBackKeyCloseTheEditor() {
        click(R.id.ll_btn_effect);
        // Back closes the open menu and also finishes the editor.
        click(R.id.ivBack);
        assertEquals(View.GONE, visibility(this.activity, R.id.bottom_view));
        assertTrue(this.activity.isFinishing());
        EditImageActivity other = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
