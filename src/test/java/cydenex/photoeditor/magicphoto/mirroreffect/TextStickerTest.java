/*
 * Robolectric tests of StickerTextActivity with real native drawing. Text goes in through the
 * entry dialog, each tool button toggles exactly one options panel, and the done button renders
 * the styled preview into the static StickerTextActivity.stickerBitmap, whose pixels are then
 * inspected. The tests cover the cropped sticker keeping every inked pixel, and empty or blank
 * text being refused by every control. They also check that colour, size, opacity, font and
 * texture reach the preview and the sticker. stickerBitmap is static, so each test reads it
 * straight after its own done click.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

/**
 * NATIVE graphics mode makes Canvas really rasterize text; the pixel counts below rely on it, as
 * the legacy shadows leave drawn bitmaps blank.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
    /**
     * Parallel to PANELS: TOOLS[i] is the button that opens PANELS[i], so both arrays must stay in
     * the same order.
     */
    private static final int[] TOOLS = {R.id.ll_ivTextColor, R.id.ll_ivSize, R.id.ll_ivFont, R.id.ll_ivOpacity, R.id.ll_ivInnerTexture};
    private static final int[] PANELS = {R.id.fontcolor_lay, R.id.sbSize, R.id.hlvfont, R.id.sbOpacity, R.id.hlvTexture};

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views are attached before any test touches them.
     */
    private static StickerTextActivity open() {
        return Robolectric.buildActivity(StickerTextActivity.class).setup().get();
    }

    /**
     * Idles the main looper after pressing the dialog's done button, so whatever that handler
     * posts has run before the caller asserts.
     */
    private static void enter(StickerTextActivity activity, String text) {
        activity.textInput.setText(text);
        activity.addTextDialog.findViewById(R.id.ivDoneForEnterText).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts pixels with any alpha; a 2x2 bitmap with one opaque and three transparent pixels
     * gives 1.
     */
    private static int inked(Bitmap b) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                n += Color.alpha(b.getPixel(x, y)) != 0 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void enteredTextBecomesTrimmedSticker() throws Exception {
        StickerTextActivity activity = open();
        assertTrue(activity.addTextDialog.isShowing());

        enter(activity, "Hi there");
        assertFalse(activity.addTextDialog.isShowing());
        assertEquals("Hi there", activity.textPreview.getText().toString());
        Screens.save(activity, "text_screen");

        activity.findViewById(R.id.ivDone).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap sticker = StickerTextActivity.stickerBitmap;
        int w = sticker.getWidth(), h = sticker.getHeight();
        // A tight crop leaves ink in the first and last row and column; a sticker with a blank
        // margin of even one pixel on any side fails.
        boolean top = false, bottom = false, left = false, right = false;
        for (int x = 0; x < w; x++) {
            top |= Color.alpha(sticker.getPixel(x, 0)) != 0;
            bottom |= Color.alpha(sticker.getPixel(x, h - 1)) != 0;
        }
        for (int y = 0; y < h; y++) {
            left |= Color.alpha(sticker.getPixel(0, y)) != 0;
            right |= Color.alpha(sticker.getPixel(w - 1, y)) != 0;
        }
        assertTrue("edge rows/columns hold text", top && bottom && left && right);
        // Redraws the whole preview at its laid-out size. Equal ink counts mean the crop dropped
        // no drawn pixel: a preview with 1200 inked pixels whose descenders were cut to 1170 would
        // fail.
        Bitmap whole = Bitmap.createBitmap(activity.textPreview.getWidth(), activity.textPreview.getHeight(), Bitmap.Config.ARGB_8888);
        activity.textPreview.draw(new Canvas(whole));
        assertEquals("no text cut off", inked(whole), inked(sticker));
    }

    @Test
    public void emptyTextIsRefusedEverywhere() {
        StickerTextActivity activity = open();
        EditText field = activity.textInput;
        enter(activity, "");
        assertEquals("Please Add Text First", field.getError().toString());
        assertTrue(activity.addTextDialog.isShowing());
        assertEquals("", activity.textPreview.getText().toString());

        for (int i = 0; i < TOOLS.length; i++) {
            int toasts = ShadowToast.shownToastCount();
            activity.findViewById(TOOLS[i]).performClick();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(PANELS[i]).getVisibility());
        }
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.ivDone).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // RESULT_CANCELED is Activity's default when setResult was never called, so the refused
        // done click set no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Spaces alone leave nothing to make a sticker from.
        enter(activity, "   ");
        activity.findViewById(R.id.ivDone).performClick();
        assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolsStyleTheText() throws Exception {
        StickerTextActivity activity = open();
        enter(activity, "Ab");
        TextView preview = activity.textPreview;
        for (int i = 0; i < TOOLS.length; i++) {
            activity.findViewById(TOOLS[i]).performClick();
            for (int p = 0; p < PANELS.length; p++) {
                assertEquals(p == i ? View.VISIBLE : View.GONE, activity.findViewById(PANELS[p]).getVisibility());
            }
        }
        // After the loop the texture panel is the open one, so this second click checks that a
        // tool also toggles its own panel shut.
        activity.findViewById(R.id.ll_ivInnerTexture).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.hlvTexture).getVisibility());

        String pkg = activity.getPackageName();
        // Swatch views and colours are found by name; a missing name gives identifier 0, so the
        // lookup fails before the colour assertion.
        for (int n = 1; n <= 20; n++) {
            activity.findViewById(activity.getResources().getIdentifier("color" + n + "_imgview", "id", pkg)).performClick();
            int color = activity.getResources().getColor(activity.getResources().getIdentifier("color" + n, "color", pkg));
            assertEquals("color" + n, color, preview.getCurrentTextColor());
        }

        // Progress is taken as sp: 25 becomes 25 px at a scaled density of 1 and 50 px at 2.
        activity.sizeSeekBar.setProgress(25);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, activity.getResources().getDisplayMetrics()), preview.getTextSize(), 0.01f);
        SeekBar opacity = activity.opacitySeekBar;
        assertEquals(255, opacity.getMax());
        // Opacity maps progress/255 to view alpha: 51/255 = 0.2 and 255/255 = 1.
        opacity.setProgress(51);
        assertEquals(0.2f, preview.getAlpha(), 0.001f);
        opacity.setProgress(255);
        assertEquals(1f, preview.getAlpha(), 0.001f);

        activity.findViewById(R.id.ll_ivFont).performClick();
        String[] fonts = activity.getAssets().list("fonts");
        AdapterView<?> grid = activity.fontGrid;
        assertEquals(fonts.length, grid.getAdapter().getCount());
        // Each font is checked by measuring WiWi with a copy of the preview's paint whose only
        // change is that asset's typeface; matching widths mean the clicked font was applied.
        for (int i = 0; i < fonts.length; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            Paint expected = new Paint(preview.getPaint());
            expected.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/" + fonts[i]));
            assertEquals(fonts[i], expected.measureText("WiWi"), preview.getPaint().measureText("WiWi"), 0.01f);
        }

        activity.findViewById(R.id.ll_ivInnerTexture).performClick();
        AdapterView<?> textures = activity.textureListView;
        // The list size must match the textture asset folder, and items 1 and 0 are picked below,
        // so at least two entries are needed.
        assertEquals(activity.getAssets().list("textture").length, textures.getAdapter().getCount());
        textures.performItemClick(textures.getAdapter().getView(1, null, textures), 1, 1);
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        // Picking item 0 clears the shader again.
        textures.performItemClick(textures.getAdapter().getView(0, null, textures), 0, 0);
        assertNull(preview.getPaint().getShader());

        // The chosen opacity reaches the sticker, not only the preview.
        opacity.setProgress(128);
        activity.findViewById(R.id.ivDone).performClick();
        Bitmap sticker = StickerTextActivity.stickerBitmap;
        // Fully covered pixels carry the opacity itself and anti-aliased edges carry less, so the
        // maximum is compared: 128/255 of full alpha is 128, with 1 of rounding slack.
        int most = 0;
        for (int x = 0; x < sticker.getWidth(); x++) {
            for (int y = 0; y < sticker.getHeight(); y++) {
                most = Math.max(most, Color.alpha(sticker.getPixel(x, y)));
            }
        }
        assertEquals(128, most, 1);
    }
}
