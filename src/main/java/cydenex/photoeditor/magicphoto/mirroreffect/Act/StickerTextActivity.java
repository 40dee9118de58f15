/*
 * Lets the user type a line of text, style it in a preview TextView and turn the result into a
 * trimmed bitmap sticker. onCreate binds the views, opens the text-entry dialog at once and starts
 * the banner and interstitial ad loads. From then on every tap goes through onClick, which either
 * recolors the preview from one of twenty swatches or opens, closes or acts on one tool panel. The
 * seek bars, texture list and font grid report to listener objects built with this activity, and
 * applyTextureShader paints a tiled bitmap into the preview's text. On Done the preview is
 * rendered through its drawing cache, cropped to its drawn pixels, given the preview's alpha and
 * left in the static stickerBitmap field before the activity reports RESULT_OK and finishes.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.gallery.FontAdapter;
import app.gallery.TextureAdapter;
import app.mirror.StickerFontClickListener;
import app.mirror.StickerTextAlphaListener;
import app.mirror.StickerTextFinishCallback;
import app.mirror.StickerTextItemClickListener;
import app.mirror.StickerTextLayoutCallback;
import app.mirror.StickerTextSizeListener;

import cydenex.photoeditor.magicphoto.mirroreffect.R;
import cydenex.photoeditor.magicphoto.mirroreffect.Viewss.HorizontalListView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The suppression covers every member of the class, so lint's checks on raw int constants, such as
 * the visibility comparisons against 0 in onClick, are silenced everywhere here rather than per
 * call.
 */
@SuppressLint({"WrongConstant"})
public class StickerTextActivity extends AppCompatActivity implements View.OnClickListener {
    // The six tool buttons are these LinearLayout rows rather than the icons inside them; each
    // routes its taps to onClick, where its view id picks the case that runs.
    public LinearLayout clearTextButton;
    // Panel holding the twenty color swatches; only the text color button makes it visible, and
    // every other tool button and Done hide it again.
    public LinearLayout colorLayout;
    public LinearLayout fontButton;
    public LinearLayout innerTextureButton;
    public LinearLayout opacityButton;
    public LinearLayout sizeButton;
    public LinearLayout textColorButton;
    // Asset paths of the form "fonts/<name>", rebuilt as a new list each time the font panel opens
    // and handed to FontAdapter; null until the font button is first tapped while the preview has
    // text.
    public ArrayList<String> fontPaths;
    // Same as fontPaths but for the "textture" asset folder, rebuilt on each opening of the
    // texture panel and handed to TextureAdapter.
    public ArrayList<String> texturePaths;
    public ImageView clearTextIcon;
    // Each swatch field is bound to the colorN_imgview id with the same number, and a tap on it
    // sets the preview text color from the colorN color resource of that same number.
    public ImageView colorSwatch1;
    public ImageView colorSwatch10;
    public ImageView colorSwatch11;
    public ImageView colorSwatch12;
    public ImageView colorSwatch13;
    public ImageView colorSwatch14;
    public ImageView colorSwatch15;
    public ImageView colorSwatch16;
    public ImageView colorSwatch17;
    public ImageView colorSwatch18;
    public ImageView colorSwatch19;
    public ImageView colorSwatch2;
    public ImageView colorSwatch20;
    public ImageView colorSwatch3;
    public ImageView colorSwatch4;
    public ImageView colorSwatch5;
    public ImageView colorSwatch6;
    public ImageView colorSwatch7;
    public ImageView colorSwatch8;
    public ImageView colorSwatch9;
    public ImageView fontIcon;
    public ImageView innerTextureIcon;
    public ImageView opacityIcon;
    public ImageView sizeIcon;
    public ImageView textColorIcon;
    // Each bar is shown only by its own tool button and hidden again by that button, by any other
    // tool button or by Done; their change listeners are built with this activity in onCreate.
    public SeekBar opacitySeekBar;
    public SeekBar sizeSeekBar;
    // The preview whose on-screen rendering becomes the sticker: its text, color, paint shader and
    // view alpha all end up in stickerBitmap, and its text also gates every tool panel, each of
    // which refuses to open while the text is empty.
    public TextView textPreview;
    // The six labels under the tool icons; every tool button and Done set all of them back to
    // white, while swatch taps leave them alone.
    public TextView addTextLabel;
    public TextView colorTextLabel;
    public TextView fontLabel;
    public TextView opacityLabel;
    public TextView sizeLabel;
    public TextView textureLabel;
    // Texture strip and font grid; each gets a fresh adapter every time its panel is opened, and
    // item taps go to listeners built with this activity.
    public HorizontalListView textureListView;
    public GridView fontGrid;
    // Interstitial created once in onCreate; loadInterstitialAd can be called on it repeatedly,
    // and showInterstitialAd shows it only when isLoaded reports a finished load.
    public InterstitialAd interstitialAd;
    // Replaced by a new Dialog on every showAddTextDialog call, so it and textInput always refer
    // to the most recently opened entry dialog.
    public Dialog addTextDialog;
    public EditText textInput;
    // Static, so the sticker outlives this activity after finish and is shared by every instance;
    // each successful Done overwrites it with a new trimmed bitmap.
    public static Bitmap stickerBitmap;

    // Banner view built in code in onCreate rather than taken from the layout.
    public AdView adView;

    // Static accessor that returns the given activity's banner view, so code holding only an
    // activity reference can reach the field.
    public static AdView getAdView(StickerTextActivity activity) {
        return activity.adView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // The tap targets are the ll_ rows; the icons inside them are looked up separately below
        // and are only used for tinting.
        this.clearTextButton = findViewById(R.id.ll_ivClearText);
        this.textColorButton = findViewById(R.id.ll_ivTextColor);
        this.sizeButton = findViewById(R.id.ll_ivSize);
        this.fontButton = findViewById(R.id.ll_ivFont);
        this.opacityButton = findViewById(R.id.ll_ivOpacity);
        this.innerTextureButton = findViewById(R.id.ll_ivInnerTexture);
        this.clearTextButton.setOnClickListener(this);
        this.textColorButton.setOnClickListener(this);
        this.sizeButton.setOnClickListener(this);
        this.fontButton.setOnClickListener(this);
        this.opacityButton.setOnClickListener(this);
        this.innerTextureButton.setOnClickListener(this);
        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener(this);
        ((Button) findViewById(R.id.ivDone)).setOnClickListener(this);
        // Every icon used by the tint calls below must be looked up before them, or getDrawable
        // would be called on a null field.
        this.textPreview = (TextView) findViewById(R.id.tvEnterText);
        this.clearTextIcon = (ImageView) findViewById(R.id.ivClearText);
        this.sizeIcon = (ImageView) findViewById(R.id.ivSize);
        this.fontIcon = (ImageView) findViewById(R.id.ivFont);
        this.opacityIcon = (ImageView) findViewById(R.id.ivOpacity);
        this.sizeSeekBar = (SeekBar) findViewById(R.id.sbSize);
        this.opacitySeekBar = (SeekBar) findViewById(R.id.sbOpacity);
        this.innerTextureIcon = (ImageView) findViewById(R.id.ivInnerTexture);
        this.textureListView = (HorizontalListView) findViewById(R.id.hlvTexture);
        this.fontGrid = (GridView) findViewById(R.id.hlvfont);
        this.textColorIcon = (ImageView) findViewById(R.id.ivTextColor);
        this.addTextLabel = (TextView) findViewById(R.id.txt_addtext);
        this.colorTextLabel = (TextView) findViewById(R.id.txt_colortext);
        this.sizeLabel = (TextView) findViewById(R.id.txt_txtsize);
        this.fontLabel = (TextView) findViewById(R.id.txt_font);
        this.opacityLabel = (TextView) findViewById(R.id.txt_opacity);
        this.textureLabel = (TextView) findViewById(R.id.txt_texture);
        this.colorLayout = (LinearLayout) findViewById(R.id.fontcolor_lay);
        this.colorSwatch1 = (ImageView) findViewById(R.id.color1_imgview);
        this.colorSwatch2 = (ImageView) findViewById(R.id.color2_imgview);
        this.colorSwatch3 = (ImageView) findViewById(R.id.color3_imgview);
        this.colorSwatch4 = (ImageView) findViewById(R.id.color4_imgview);
        this.colorSwatch5 = (ImageView) findViewById(R.id.color5_imgview);
        this.colorSwatch6 = (ImageView) findViewById(R.id.color6_imgview);
        this.colorSwatch7 = (ImageView) findViewById(R.id.color7_imgview);
        this.colorSwatch8 = (ImageView) findViewById(R.id.color8_imgview);
        this.colorSwatch9 = (ImageView) findViewById(R.id.color9_imgview);
        this.colorSwatch10 = (ImageView) findViewById(R.id.color10_imgview);
        this.colorSwatch11 = (ImageView) findViewById(R.id.color11_imgview);
        this.colorSwatch12 = (ImageView) findViewById(R.id.color12_imgview);
        this.colorSwatch13 = (ImageView) findViewById(R.id.color13_imgview);
        this.colorSwatch14 = (ImageView) findViewById(R.id.color14_imgview);
        this.colorSwatch15 = (ImageView) findViewById(R.id.color15_imgview);
        this.colorSwatch16 = (ImageView) findViewById(R.id.color16_imgview);
        this.colorSwatch17 = (ImageView) findViewById(R.id.color17_imgview);
        this.colorSwatch18 = (ImageView) findViewById(R.id.color18_imgview);
        this.colorSwatch19 = (ImageView) findViewById(R.id.color19_imgview);
        this.colorSwatch20 = (ImageView) findViewById(R.id.color20_imgview);
        // Each swatch is dispatched by its id in the first switch of onClick.
        this.colorSwatch1.setOnClickListener(this);
        this.colorSwatch2.setOnClickListener(this);
        this.colorSwatch3.setOnClickListener(this);
        this.colorSwatch4.setOnClickListener(this);
        this.colorSwatch5.setOnClickListener(this);
        this.colorSwatch6.setOnClickListener(this);
        this.colorSwatch7.setOnClickListener(this);
        this.colorSwatch8.setOnClickListener(this);
        this.colorSwatch9.setOnClickListener(this);
        this.colorSwatch10.setOnClickListener(this);
        this.colorSwatch11.setOnClickListener(this);
        this.colorSwatch12.setOnClickListener(this);
        this.colorSwatch13.setOnClickListener(this);
        this.colorSwatch14.setOnClickListener(this);
        this.colorSwatch15.setOnClickListener(this);
        this.colorSwatch16.setOnClickListener(this);
        this.colorSwatch17.setOnClickListener(this);
        this.colorSwatch18.setOnClickListener(this);
        this.colorSwatch19.setOnClickListener(this);
        this.colorSwatch20.setOnClickListener(this);
        // This is the same white reset that each tool button repeats in onClick, so the screen
        // starts in the same state a tool tap leaves it in.
        DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
        this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
        this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
        this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
        this.fontLabel.setTextColor(getResources().getColor(R.color.white));
        this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
        this.textureLabel.setTextColor(getResources().getColor(R.color.white));
        // The banner container is not filled here; it is passed to StickerTextLayoutCallback,
        // which is set as the banner's ad listener together with this activity.
        LinearLayout adContainer = findViewById(R.id.layad);
        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test device id comes from a string resource, and the same id is added to every
        // interstitial request in loadInterstitialAd.
        builder.addTestDevice(getString(R.string.samsung_test));
        this.adView.loadAd(builder.build());
        this.adView.setAdListener(new StickerTextLayoutCallback(this, adContainer));
        // The entry dialog opens straight away, since every tool panel refuses to open while the
        // preview text is empty.
        showAddTextDialog();
        // Seek bar, texture list and font grid events are handled by separate listener classes
        // that each receive this activity, so they can reach its public fields and methods such as
        // applyTextureShader.
        this.sizeSeekBar.setOnSeekBarChangeListener(new StickerTextSizeListener(this));
        this.opacitySeekBar.setOnSeekBarChangeListener(new StickerTextAlphaListener(this));
        this.textureListView.setOnItemClickListener(new StickerTextItemClickListener(this));
        this.fontGrid.setOnItemClickListener(new StickerFontClickListener(this));
        // One InterstitialAd object is reused for every later load and show; its ad events go to
        // StickerTextFinishCallback, built with this activity.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        this.interstitialAd.setAdListener(new StickerTextFinishCallback(this));
        // The first interstitial load starts here, so an ad may already be ready by the time Done
        // is tapped.
        loadInterstitialAd();
    }

    // Builds a new request carrying the test device on each call and starts loading into the same
    // interstitial; it is called from onCreate and again whenever showInterstitialAd finds nothing
    // ready.
    public void loadInterstitialAd() {
        InterstitialAd ad = this.interstitialAd;
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.samsung_test));
        AdRequest request = builder.build();
        ad.loadAd(request);
    }

    // Creates and shows a new entry dialog on every call and rebinds textInput to that dialog's
    // EditText; the dialog's button sends its taps to onClick as ivDoneForEnterText, where the
    // text is checked and copied into the preview.
    public final void showAddTextDialog() {
        this.addTextDialog = new Dialog(this);
        // The window feature must be requested before setContentView adds content, or Android
        // throws.
        this.addTextDialog.requestWindowFeature(1);
        this.addTextDialog.setContentView(R.layout.dialog_addtext);
        // A transparent window background leaves only what the dialog layout draws itself visible.
        this.addTextDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.textInput = (EditText) this.addTextDialog.findViewById(R.id.etForEnterText);
        Button ivDoneForEnterText = (Button) this.addTextDialog.findViewById(R.id.ivDoneForEnterText);
        // The dialog's button reports to the activity's onClick, so its id ivDoneForEnterText has
        // to stay a case there.
        ivDoneForEnterText.setOnClickListener(this);
        this.addTextDialog.show();
    }

    // When interstitialAd is null or its isLoaded() check returns false, a new load is started
    // instead of showing anything.
    public void showInterstitialAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadInterstitialAd();
        } else {
            this.interstitialAd.show();
        }
    }

    // Dispatch is by view id: the outer if sends back to onBackPressed, the first switch handles
    // the twenty swatches, and its default holds a second switch for the tool buttons, both Done
    // buttons and any other id, which does nothing.
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.ivBack) {
            switch (v.getId()) {
                // Swatch taps only set the preview color and leave panels and tints as they are,
                // so several colors can be tried one after another while the color panel stays
                // open.
                case R.id.color10_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color10));
                    break;
                case R.id.color11_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color11));
                    break;
                case R.id.color12_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color12));
                    break;
                case R.id.color13_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color13));
                    break;
                case R.id.color14_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color14));
                    break;
                case R.id.color15_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color15));
                    break;
                case R.id.color16_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color16));
                    break;
                case R.id.color17_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color17));
                    break;
                case R.id.color18_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color18));
                    break;
                case R.id.color19_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color19));
                    break;
                case R.id.color1_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color1));
                    break;
                case R.id.color20_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color20));
                    break;
                case R.id.color2_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color2));
                    break;
                case R.id.color3_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color3));
                    break;
                case R.id.color4_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color4));
                    break;
                case R.id.color5_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color5));
                    break;
                case R.id.color6_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color6));
                    break;
                case R.id.color7_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color7));
                    break;
                case R.id.color8_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color8));
                    break;
                case R.id.color9_imgview:
                    this.textPreview.setTextColor(getResources().getColor(R.color.color9));
                    break;
                default:
                    // Every tool button below first resets all six icons and labels to white and
                    // hides the other panels, so at most one panel is open at a time. Tapping the
                    // button of a panel that is already visible hides it.
                    switch (v.getId()) {
                        case R.id.ivBack:
                            finish();
                            return;
                        // Unlike the panel buttons, which refuse only an exactly empty string,
                        // Done trims first, so text made only of spaces is refused here even
                        // though the entry dialog accepted it.
                        case R.id.ivDone:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontGrid.setVisibility(View.GONE);
                            this.textureListView.setVisibility(View.GONE);
                            this.opacitySeekBar.setVisibility(View.GONE);
                            this.sizeSeekBar.setVisibility(View.GONE);
                            this.colorLayout.setVisibility(View.GONE);
                            // The panels are already hidden when this check runs. Tapping Done
                            // with empty or blank text therefore still closes any open tool panel,
                            // shows the toast and stays on this screen; blank text would leave the
                            // trim below no pixel to keep.
                            if (this.textPreview.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The drawing cache renders the preview as it looks on screen,
                            // including its color, font and shader; the copy is made before the
                            // cache is turned off, because disabling the cache also discards the
                            // cached bitmap.
                            this.textPreview.setDrawingCacheEnabled(true);
                            Bitmap b = Bitmap.createBitmap(this.textPreview.getDrawingCache());
                            if (Build.VERSION.SDK_INT >= 19) {
                                b.setConfig(Bitmap.Config.ARGB_8888);
                            }
                            this.textPreview.setDrawingCacheEnabled(false);
                            // left and top start at the full width and height and only shrink;
                            // tmpright and tmpbottom hold distances from the right and bottom
                            // edges, also start at the full size, and shrink toward the gap beside
                            // the last drawn column or row.
                            int bottom = b.getHeight();
                            int tmpbottom = bottom;
                            int top = bottom;
                            int right = b.getWidth();
                            int tmpright = right;
                            int left = right;
                            // Find the bounds of the non-transparent pixels to trim the text bitmap
                            for (int y_help = 0; y_help < right; y_help++) {
                                // y_help walks columns across the width and x_help walks rows down
                                // the height, matching getPixel(x, y); every pixel is read, so the
                                // cost grows with the bitmap's area.
                                for (int x_help = 0; x_help < bottom; x_help++) {
                                    // A pixel counts as drawn when its packed ARGB value is not 0,
                                    // so only fully transparent black is treated as empty.
                                    if (b.getPixel(y_help, x_help) != 0) {
                                        if (y_help < left) {
                                            left = y_help;
                                        }
                                        if (right - y_help < tmpright) {
                                            tmpright = right - y_help;
                                        }
                                        if (x_help < top) {
                                            top = x_help;
                                        }
                                        if (bottom - x_help < tmpbottom) {
                                            tmpbottom = bottom - x_help;
                                        }
                                    }
                                }
                            }
                            // Worked rows: in a 40-pixel-high bitmap with drawn rows 5 through 30,
                            // top is 5 and tmpbottom is 40 - 30 = 10, so the crop below is (40 -
                            // 5) - 10 + 1 = 26 rows high, covering rows 5 to 30.
                            Log.d("Trimed bitmap", "left:" + left + " right:" + tmpright + " top:" + top + " bottom:" + tmpbottom);
                            // The crop width is the full width minus the left offset minus the
                            // right distance, plus one so the last column stays. With left 10 and
                            // tmpright 11 in a 100-wide bitmap, that is (100 - 10) - 11 + 1 = 80,
                            // columns 10 to 89. The height is built the same way from top and
                            // tmpbottom.
                            StickerTextActivity.stickerBitmap = Bitmap.createBitmap(b, left, top, (right - left) - tmpright + 1, (bottom - top) - tmpbottom + 1);
                            // The drawing cache leaves out the view alpha that the opacity bar
                            // sets, so the sticker gets it here.
                            new Canvas(StickerTextActivity.stickerBitmap).drawColor(Color.argb(Math.round(this.textPreview.getAlpha() * 255.0f), 0, 0, 0), PorterDuff.Mode.DST_IN);
                            // No Intent data goes with the result; the sticker is left in the
                            // static stickerBitmap field. Before this, the DST_IN fill multiplied
                            // every pixel's alpha by round(alpha * 255) / 255, so a preview alpha
                            // of 0.5 gives 128 / 255, and a fully opaque preview leaves the bitmap
                            // unchanged.
                            setResult(RESULT_OK);
                            // If the interstitial has loaded it is shown; otherwise a new load
                            // starts. In both cases finish runs right after.
                            showInterstitialAd();
                            finish();
                            return;
                        // Only an exactly empty string is refused; setError marks the field and
                        // the dialog stays open. Any other text, even spaces only, replaces the
                        // preview text and closes the dialog.
                        case R.id.ivDoneForEnterText:
                            if (this.textInput.getText().toString().equals("")) {
                                this.textInput.setError("Please Add Text First");
                                return;
                            }
                            // The preview gets the raw text, spaces included; trimming happens
                            // only on Done.
                            this.textPreview.setText(this.textInput.getText().toString());
                            this.addTextDialog.dismiss();
                            return;
                        // This path does not empty the preview itself: it opens a new entry
                        // dialog, and the preview keeps its old text unless that dialog's button
                        // is tapped with new text. It also runs without the empty-text check the
                        // panel buttons use.
                        case R.id.ll_ivClearText:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            showAddTextDialog();
                            this.fontGrid.setVisibility(View.GONE);
                            this.textureListView.setVisibility(View.GONE);
                            this.opacitySeekBar.setVisibility(View.GONE);
                            this.sizeSeekBar.setVisibility(View.GONE);
                            this.colorLayout.setVisibility(View.GONE);
                            return;
                        // Font button: hides the other panels, refuses with a toast while the
                        // preview is empty, closes the grid if it is already showing (visibility 0
                        // is View.VISIBLE), and otherwise lists the fonts asset folder and opens
                        // the grid.
                        case R.id.ll_ivFont:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacitySeekBar.setVisibility(View.GONE);
                            this.sizeSeekBar.setVisibility(View.GONE);
                            this.textureListView.setVisibility(View.GONE);
                            this.colorLayout.setVisibility(View.GONE);
                            // Only the exact empty string is refused here, unlike the trimmed
                            // check on Done, so text of spaces only still opens a panel; the other
                            // panel buttons use the same check.
                            if (this.textPreview.getText().toString().equals("")) {
                                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (this.fontGrid.getVisibility() == 0) {
                                this.fontGrid.setVisibility(View.GONE);
                                return;
                            } else {
                                // A new list is built on every opening, so the asset names are
                                // read again each time the grid is shown.
                                this.fontPaths = new ArrayList<>();
                                this.fontPaths.clear();
                                try {
                                    // AssetManager.list returns bare entry names, so the folder is
                                    // prefixed to form asset-relative paths: an entry a.ttf
                                    // becomes fonts/a.ttf.
                                    String[] list = getResources().getAssets().list("fonts");
                                    if (list != null) {
                                        for (Object add : list) {
                                            this.fontPaths.add("fonts/" + add);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // The adapter gets this activity and the fresh path list; taps in
                                // the grid reach StickerFontClickListener, attached once in
                                // onCreate.
                                this.fontGrid.setAdapter(new FontAdapter(this.fontPaths, this));
                                this.fontGrid.setVisibility(View.VISIBLE);
                                return;
                            }
                        // Texture button: follows the same steps as the font button, reading the
                        // textture asset folder into texturePaths for the horizontal list.
                        case R.id.ll_ivInnerTexture:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeSeekBar.setVisibility(View.GONE);
                            this.opacitySeekBar.setVisibility(View.GONE);
                            this.fontGrid.setVisibility(View.GONE);
                            this.colorLayout.setVisibility(View.GONE);
                            if (this.textPreview.getText().toString().equals("")) {
                                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (this.textureListView.getVisibility() == 0) {
                                this.textureListView.setVisibility(View.GONE);
                                return;
                            } else {
                                this.texturePaths = new ArrayList<>();
                                this.texturePaths.clear();
                                try {
                                    // The folder name and the prefix below are the same string,
                                    // and both must match the asset folder name exactly for any
                                    // entry to be found.
                                    String[] list2 = getResources().getAssets().list("textture");
                                    if (list2 != null) {
                                        for (Object add2 : list2) {
                                            this.texturePaths.add("textture/" + add2);
                                        }
                                    }
                                } catch (IOException e2) {
                                    // As with fonts, a failed listing still opens the strip with
                                    // the paths gathered so far.
                                    e2.printStackTrace();
                                }
                                // Item taps on the strip go to StickerTextItemClickListener,
                                // attached once in onCreate.
                                this.textureListView.setAdapter(new TextureAdapter(this.texturePaths, this));
                                this.textureListView.setVisibility(View.VISIBLE);
                                return;
                            }
                        // Opacity button: toggles only the opacity bar, with the same empty-text
                        // refusal; the bar's change listener was attached once in onCreate.
                        case R.id.ll_ivOpacity:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureListView.setVisibility(View.GONE);
                            this.sizeSeekBar.setVisibility(View.GONE);
                            this.fontGrid.setVisibility(View.GONE);
                            this.colorLayout.setVisibility(View.GONE);
                            if (this.textPreview.getText().toString().equals("")) {
                                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (this.opacitySeekBar.getVisibility() == 0) {
                                this.opacitySeekBar.setVisibility(View.GONE);
                                return;
                            } else {
                                this.opacitySeekBar.setVisibility(View.VISIBLE);
                                return;
                            }
                        // Size button: toggles only the size bar in the same way.
                        case R.id.ll_ivSize:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacitySeekBar.setVisibility(View.GONE);
                            this.textureListView.setVisibility(View.GONE);
                            this.fontGrid.setVisibility(View.GONE);
                            this.colorLayout.setVisibility(View.GONE);
                            if (this.textPreview.getText().toString().equals("")) {
                                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (this.sizeSeekBar.getVisibility() == 0) {
                                this.sizeSeekBar.setVisibility(View.GONE);
                                return;
                            } else {
                                this.sizeSeekBar.setVisibility(View.VISIBLE);
                                return;
                            }
                        // Text color button: toggles the swatch panel; the swatches themselves are
                        // handled by the outer switch and do not close it.
                        case R.id.ll_ivTextColor:
                            DrawableCompat.setTint(DrawableCompat.wrap(this.clearTextIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.textColorIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.sizeIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.fontIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.opacityIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            DrawableCompat.setTint(DrawableCompat.wrap(this.innerTextureIcon.getDrawable()), ContextCompat.getColor(this, R.color.white));
                            this.addTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.colorTextLabel.setTextColor(getResources().getColor(R.color.white));
                            this.sizeLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontLabel.setTextColor(getResources().getColor(R.color.white));
                            this.opacityLabel.setTextColor(getResources().getColor(R.color.white));
                            this.textureLabel.setTextColor(getResources().getColor(R.color.white));
                            this.fontGrid.setVisibility(View.GONE);
                            this.opacitySeekBar.setVisibility(View.GONE);
                            this.sizeSeekBar.setVisibility(View.GONE);
                            this.textureListView.setVisibility(View.GONE);
                            if (this.textPreview.getText().toString().equals("")) {
                                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (this.colorLayout.getVisibility() == 0) {
                                this.colorLayout.setVisibility(View.GONE);
                                return;
                            } else {
                                this.colorLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                        // Any other id is ignored.
                        default:
                            return;
                    }
            }
        } else {
            // Back goes through the activity's normal back handling; this class does not override
            // onBackPressed.
            onBackPressed();
        }
    }

    // Fills the preview's glyphs with the given bitmap instead of a flat color; REPEAT on both
    // axes tiles it, so text wider or taller than the bitmap shows it repeated. While a paint
    // shader is set, it supplies the drawn colors instead of the text color, so later swatch taps
    // don't change the visible color.
    public void applyTextureShader(Bitmap bitmap) {
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The preview switches to a software layer, so its drawing, shader included, is done in
        // software rather than on the GPU.
        this.textPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The shader is set on the preview's own paint, so it stays in effect until another shader
        // or null is set on that same paint.
        this.textPreview.getPaint().setShader(shader);
    }
}
