/*
 * Runs the photo editing screen: it shows the shared BitmapHolder.bitmap, tints it with
 * color-matrix filters, mirrors it, lays border frames and stickers over it, and saves the result.
 * onCreate finds the views, fills the static frame and sticker lists from asset folders into two
 * RecyclerView adapters, and starts the ads. Button and thumbnail clicks all go to onClick, which
 * dispatches on view id, while the adapters report picks through onFrameSelected and
 * onTattooSelected. The menuOpen flag, the visibility of bottomView and its three panels, and the
 * stickerIds list are shared across these handlers. Saving hides the sticker controls first, then
 * posts EditImageShareRunnable one second later.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.FrameAdapter;
import app.gallery.TattooAdapter;
import app.listener.FrameSelectListener;
import app.listener.TattooSelectListener;
import app.mirror.EditImageBaseCallback;
import app.mirror.EditImageCallback;
import app.mirror.EditImageControlsClickListener;
import app.mirror.EditImageLayoutCallback;
import app.mirror.EditImageShareRunnable;
import app.mirror.EditImageShowControlsListener;
import app.mirror.EditImageTouchListener;
import app.common.BitmapHolder;
import app.util.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.common.view.helper.ViewColorHelper;
import com.effects.image.filter.ImageFilterHelper;
import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * The activity is its own click listener and its own frame and sticker selection listener, so
 * every handler reads and writes the same fields below.
 */
public class EditImageActivity extends AppCompatActivity implements View.OnClickListener, TattooSelectListener, FrameSelectListener {

    /**
     * Refilled by loadStickerAssets and given to TattooAdapter; onTattooSelected indexes into it,
     * so a position refers to whichever sticker folder was loaded last. Because it is static,
     * every instance of this activity shares it.
     */
    public static ArrayList<Bitmap> stickerBitmaps = new ArrayList();
    /**
     * Refilled by loadFrameAssets and given to FrameAdapter; onFrameSelected reads it by position,
     * except position 0, which clears the frame instead.
     */
    public static ArrayList<Bitmap> frameBitmaps = new ArrayList();

    public ImageView effectIcon;
    public ImageView stickerIcon;
    public ImageView textIcon;
    public ImageView flipIcon;
    public ImageView borderIcon;
    public ImageView frameImage;
    public TextView effectLabel;
    public TextView stickerLabel;
    public TextView textLabel;
    public TextView flipLabel;
    public TextView borderLabel;
    public LinearLayout glassesButton;
    public LinearLayout hatButton;
    public LinearLayout hairButton;
    public LinearLayout beardButton;
    /**
     * Id of the sticker view added most recently; each new sticker overwrites it.
     */
    public int stickerId;
    public HorizontalScrollView effectScroll;
    public StickerView stickerView;
    public RecyclerView tattooRecycler;
    public RecyclerView frameRecycler;
    public LinearLayout noneEffect;
    public LinearLayout effect1;
    public LinearLayout effect2;
    public LinearLayout effect4;
    public LinearLayout effect5;
    public LinearLayout effect6;
    public LinearLayout effect7;
    public LinearLayout effect9;
    public LinearLayout effect10;
    public LinearLayout effect11;
    public LinearLayout effect12;
    public LinearLayout effect14;
    public LinearLayout effect15;
    public LinearLayout effect16;
    public LinearLayout effect17;
    public LinearLayout effect18;
    public LinearLayout effect19;
    public LinearLayout effect20;
    public LinearLayout effect21;
    public LinearLayout effect22;
    public ImageView backButton;
    public LinearLayout effectButton;
    public ImageView photoView;
    public FrameLayout mainFrame;
    public AdView bannerAd;
    public LinearLayout bottomView;
    public InterstitialAd interstitialAd;
    public LinearLayout stickerPanel;
    public Button saveButton;
    public LinearLayout stickerButton;
    public LinearLayout borderButton;
    public LinearLayout flipButton;
    public LinearLayout textButton;

    /**
     * Ids of every sticker view added during this activity's life, text and asset stickers alike;
     * hideStickerControls looks each one up in mainFrame, and nothing here removes entries.
     */
    public ArrayList<Integer> stickerIds = new ArrayList();
    /**
     * Total Y rotation in degrees from the flip button: 180 shows the photo mirrored, 360 shows it
     * unmirrored, so an odd multiple of 180 means mirrored.
     */
    public int rotation = 0;
    /**
     * True while a menu button has bottomView open; the panel buttons change it together with
     * bottomView's visibility.
     */
    public boolean menuOpen = false;
    /**
     * A single listener instance passed to every StickerView this activity creates.
     */
    public StickerView.StickerListener stickerListener = new EditImageCallback(this);

    /**
     * Static forwarders that take the activity as a parameter; each one only calls the matching
     * instance method or reads the matching field.
     */
    public static Bitmap viewToBitmap(EditImageActivity activity, View view) {
        return activity.createViewBitmap(view);
    }

    public static AdView getBannerAd(EditImageActivity activity) {
        return activity.bannerAd;
    }

    public static void saveToStorage(EditImageActivity activity, Bitmap bitmap) {
        activity.saveImage(bitmap);
    }

    public static StickerView getStickerView(EditImageActivity activity) {
        return activity.stickerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_edit_second);
        // effectScroll, tattooRecycler (inside stickerPanel) and frameRecycler are the panels that
        // the effect, sticker and border buttons show one at a time.
        this.effectScroll = (HorizontalScrollView) findViewById(R.id.horizontalscroll);
        this.tattooRecycler = (RecyclerView) findViewById(R.id.tatoo_recyclerview);
        this.frameRecycler = (RecyclerView) findViewById(R.id.hlv_frame);
        FrameLayout frameParent = (FrameLayout) findViewById(R.id.fl_Parent);
        this.mainFrame = (FrameLayout) findViewById(R.id.mainframe1);
        this.bottomView = (LinearLayout) findViewById(R.id.bottom_view);
        this.stickerPanel = (LinearLayout) findViewById(R.id.stickerview);

        this.frameImage = (ImageView) findViewById(R.id.iv_frame);
        backButton = (ImageView) findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        effectButton = (LinearLayout) findViewById(R.id.ll_btn_effect);
        stickerButton = (LinearLayout) findViewById(R.id.ll_btn_sticker);
        borderButton = (LinearLayout) findViewById(R.id.ll_btn_border);
        flipButton = (LinearLayout) findViewById(R.id.ll_btn_flip);
        textButton = (LinearLayout) findViewById(R.id.ll_btn_txt);
        effectButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        borderButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        this.photoView = (ImageView) findViewById(R.id.iv_Image);
        // Shows the shared BitmapHolder.bitmap; filters and flips change only this view's
        // drawing, not that bitmap.
        this.photoView.setImageBitmap(BitmapHolder.bitmap);
        this.effectIcon = (ImageView) findViewById(R.id.btn_effect);
        this.stickerIcon = (ImageView) findViewById(R.id.btn_sticker);
        this.textIcon = (ImageView) findViewById(R.id.btn_txt);
        this.borderIcon = (ImageView) findViewById(R.id.btn_border);
        this.flipIcon = (ImageView) findViewById(R.id.btn_flip);
        this.saveButton = (Button) findViewById(R.id.btn_save);
        this.saveButton.setOnClickListener(this);
        this.effectLabel = (TextView) findViewById(R.id.txt_effect);
        this.stickerLabel = (TextView) findViewById(R.id.txt_sticker);
        this.textLabel = (TextView) findViewById(R.id.txt_text);
        this.flipLabel = (TextView) findViewById(R.id.txtx_flip);
        this.borderLabel = (TextView) findViewById(R.id.txt_border);
        this.glassesButton = (LinearLayout) findViewById(R.id.btn_glasses);
        this.glassesButton.setOnClickListener(this);
        this.hatButton = (LinearLayout) findViewById(R.id.btn_hat);
        this.hatButton.setOnClickListener(this);
        this.hairButton = (LinearLayout) findViewById(R.id.btn_hair);
        this.hairButton.setOnClickListener(this);
        this.beardButton = (LinearLayout) findViewById(R.id.btn_beard);
        this.beardButton.setOnClickListener(this);
        // Touches on mainFrame are handled by EditImageTouchListener, which receives this
        // activity.
        this.mainFrame.setOnTouchListener(new EditImageTouchListener(this));

        this.noneEffect = (LinearLayout) findViewById(R.id.ll_none);
        this.effect1 = (LinearLayout) findViewById(R.id.ll_e1);
        this.effect2 = (LinearLayout) findViewById(R.id.ll_e2);
        this.effect4 = (LinearLayout) findViewById(R.id.ll_e4);
        this.effect5 = (LinearLayout) findViewById(R.id.ll_e5);
        this.effect6 = (LinearLayout) findViewById(R.id.ll_e6);
        this.effect7 = (LinearLayout) findViewById(R.id.ll_e7);
        this.effect9 = (LinearLayout) findViewById(R.id.ll_e9);
        this.effect10 = (LinearLayout) findViewById(R.id.ll_e10);
        this.effect11 = (LinearLayout) findViewById(R.id.ll_e11);
        this.effect12 = (LinearLayout) findViewById(R.id.ll_e12);
        this.effect14 = (LinearLayout) findViewById(R.id.ll_e14);
        this.effect15 = (LinearLayout) findViewById(R.id.ll_e15);
        this.effect16 = (LinearLayout) findViewById(R.id.ll_e16);
        this.effect17 = (LinearLayout) findViewById(R.id.ll_e17);
        this.effect18 = (LinearLayout) findViewById(R.id.ll_e18);
        this.effect19 = (LinearLayout) findViewById(R.id.ll_e19);
        this.effect20 = (LinearLayout) findViewById(R.id.ll_e20);
        this.effect21 = (LinearLayout) findViewById(R.id.ll_e21);
        this.effect22 = (LinearLayout) findViewById(R.id.ll_e22);

        // The clicks that onClick handles come from these ef* thumbnails, but the selected
        // highlight goes on the matching ll_e* container found above.
        ImageView noneThumb = (ImageView) findViewById(R.id.ef_original);
        noneThumb.setOnClickListener(this);
        ImageView thumb1 = (ImageView) findViewById(R.id.ef1);
        thumb1.setOnClickListener(this);
        ImageView thumb2 = (ImageView) findViewById(R.id.ef2);
        thumb2.setOnClickListener(this);
        ImageView thumb4 = (ImageView) findViewById(R.id.ef4);
        thumb4.setOnClickListener(this);
        ImageView thumb5 = (ImageView) findViewById(R.id.ef5);
        thumb5.setOnClickListener(this);
        ImageView thumb6 = (ImageView) findViewById(R.id.ef6);
        thumb6.setOnClickListener(this);
        ImageView thumb7 = (ImageView) findViewById(R.id.ef7);
        thumb7.setOnClickListener(this);
        ImageView thumb9 = (ImageView) findViewById(R.id.ef9);
        thumb9.setOnClickListener(this);
        ImageView thumb10 = (ImageView) findViewById(R.id.ef10);
        thumb10.setOnClickListener(this);
        ImageView thumb11 = (ImageView) findViewById(R.id.ef11);
        thumb11.setOnClickListener(this);
        ImageView thumb12 = (ImageView) findViewById(R.id.ef12);
        thumb12.setOnClickListener(this);
        ImageView thumb14 = (ImageView) findViewById(R.id.ef14);
        thumb14.setOnClickListener(this);
        ImageView thumb15 = (ImageView) findViewById(R.id.ef15);
        thumb15.setOnClickListener(this);
        ImageView thumb16 = (ImageView) findViewById(R.id.ef16);
        thumb16.setOnClickListener(this);
        ImageView thumb17 = (ImageView) findViewById(R.id.ef17);
        thumb17.setOnClickListener(this);
        ImageView thumb18 = (ImageView) findViewById(R.id.ef18);
        thumb18.setOnClickListener(this);
        ImageView thumb19 = (ImageView) findViewById(R.id.ef19);
        thumb19.setOnClickListener(this);
        ImageView thumb20 = (ImageView) findViewById(R.id.ef20);
        thumb20.setOnClickListener(this);
        ImageView thumb21 = (ImageView) findViewById(R.id.ef21);
        thumb21.setOnClickListener(this);
        ImageView thumb22 = (ImageView) findViewById(R.id.ef22);
        thumb22.setOnClickListener(this);

        // Preview each effect on its thumbnail (the ef11 thumbnail gets none)
        ImageFilterHelper.applyOriginal(noneThumb);
        ImageFilterHelper.applyEffect1(thumb1);
        ImageFilterHelper.applyEffect2(thumb2);
        ImageFilterHelper.applyEffect4(thumb4);
        ImageFilterHelper.applyEffect5(thumb5);
        ImageFilterHelper.applyEffect6(thumb6);
        ImageFilterHelper.applyEffect7(thumb7);
        ImageFilterHelper.applyEffect9(thumb9);
        ImageFilterHelper.applyEffect10(thumb10);
        ImageFilterHelper.applyEffect12(thumb12);
        ImageFilterHelper.applyEffect14(thumb14);
        ImageFilterHelper.applyEffect15(thumb15);
        ImageFilterHelper.applyEffect16(thumb16);
        ImageFilterHelper.applyEffect17(thumb17);
        ImageFilterHelper.applyEffect18(thumb18);
        ImageFilterHelper.applyEffect19(thumb19);
        ImageFilterHelper.applyEffect20(thumb20);
        ImageFilterHelper.applyEffect21(thumb21);
        ImageFilterHelper.applyEffect22(thumb22);

        // Both resets use the views found above, so they must run after those lookups; at start
        // every effect is marked unselected.
        resetMenuColors();
        resetEffectBackgrounds();
        // The default panel contents are the "border" frames and the "sticker/heart" stickers, the
        // same folder the glasses button loads again later.
        loadFrameAssets("border");
        loadStickerAssets("sticker/heart");
        // The ad listener is attached before the first load request so that request's events reach
        // EditImageBaseCallback.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        this.interstitialAd.setAdListener(new EditImageBaseCallback(this));
        loadInterstitialAd();

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.layad);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdSize(AdSize.BANNER);
        this.bannerAd.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The test device id read from resources is added here and again in loadInterstitialAd.
        requestBuilder.addTestDevice(getString(R.string.samsung_test));
        this.bannerAd.loadAd(requestBuilder.build());
        // EditImageLayoutCallback receives adLayout; this method itself never adds bannerAd to any
        // layout.
        this.bannerAd.setAdListener(new EditImageLayoutCallback(this, adLayout));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Any id not listed here falls through and does nothing.
        switch (v.getId()) {
            // Each sticker category button replaces stickerBitmaps with another asset folder and
            // rebuilds the adapter; stickers already placed keep their own drawables.
            case R.id.btn_beard:
                loadStickerAssets("sticker/extra");
                break;
            case R.id.btn_save:
                // The save path collapses the menu and clears menuOpen if it was open, then hides
                // bottomView in either case.
                resetMenuColors();
                if (this.menuOpen) {
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                }
                this.bottomView.setVisibility(View.GONE);
                // Hide sticker controls before the delayed task runs
                hideStickerControls();
                // The one-second delay lets the hidden panel and sticker controls be redrawn
                // before the runnable runs; Handler() is bound to the looper of the thread that
                // clicked, here the UI thread.
                new Handler().postDelayed(new EditImageShareRunnable(this), 1000);
                break;
            case R.id.btn_glasses:
                loadStickerAssets("sticker/heart");
                break;
            case R.id.btn_hair:
                loadStickerAssets("sticker/emoji_x");
                break;
            case R.id.btn_hat:
                loadStickerAssets("sticker/cute");
                break;
            case R.id.ef1:
                resetEffectBackgrounds();
                this.effect1.setBackgroundResource(R.drawable.selected_effect);
                // A ColorMatrix is 4x5, row-major: each row gives R', G', B' or A' as weights of
                // R, G, B, A plus an offset, clamped to 0..255. Here the three color rows are
                // identical and their weights sum to 1.0, so a pixel (200,100,0) becomes
                // 42.6+71.5+0 = 114.1 in all three channels, a gray.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                break;
            case R.id.ef10:
                resetEffectBackgrounds();
                this.effect10.setBackgroundResource(R.drawable.selected_effect);
                // The color rows subtract 60, 60 and 90. The alpha row adds a weighted sum of
                // non-negative channels to 255, so alpha is at least 255, clamps to 255, and the
                // image stays opaque.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f, 1.0f, 0.0f, 0.0f, -60.0f, 0.0f, 0.0f, 1.0f, 0.0f, -90.0f, 0.213f, 0.715f, 0.072f, 0.0f, 255.0f}));
                break;
            case R.id.ef11:
                resetEffectBackgrounds();
                this.effect11.setBackgroundResource(R.drawable.selected_effect);
                // The color rows are the same as ef10, but alpha is 255 minus the weighted sum.
                // White (255,255,255) gives 255−255 = 0, fully transparent, while black keeps
                // alpha 255.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f, 1.0f, 0.0f, 0.0f, -60.0f, 0.0f, 0.0f, 1.0f, 0.0f, -90.0f, -0.213f, -0.715f, -0.072f, 0.0f, 255.0f}));
                break;
            case R.id.ef12:
                resetEffectBackgrounds();
                this.effect12.setBackgroundResource(R.drawable.selected_effect);
                // ef12 and ef2 reuse the helper calls that styled their thumbnails in onCreate,
                // this time on the main photo view.
                ImageFilterHelper.applyEffect12(this.photoView);
                break;
            case R.id.ef14:
                resetEffectBackgrounds();
                this.effect14.setBackgroundResource(R.drawable.selected_effect);
                // From ef14 to ef22 each matrix only scales the channels on the diagonal, with no
                // offsets. A scaled value above 255 clamps, and an alpha scale above 1 leaves an
                // opaque pixel at 255.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.390625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1640625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.6796875f, 0.0f}));
                break;
            case R.id.ef15:
                resetEffectBackgrounds();
                this.effect15.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.5234375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.203125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.015625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.28125f, 0.0f}));
                break;
            case R.id.ef16:
                resetEffectBackgrounds();
                this.effect16.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0390625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.3671875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.4921875f, 0.0f}));
                break;
            case R.id.ef17:
                resetEffectBackgrounds();
                this.effect17.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.5625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.565625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.5234375f, 0.0f}));
                break;
            case R.id.ef18:
                resetEffectBackgrounds();
                this.effect18.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{0.9609375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.6171875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.40625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8046875f, 0.0f}));
                break;
            case R.id.ef19:
                resetEffectBackgrounds();
                this.effect19.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{0.7109375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.34375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.35625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.9921875f, 0.0f}));
                break;
            case R.id.ef2:
                resetEffectBackgrounds();
                this.effect2.setBackgroundResource(R.drawable.selected_effect);
                ImageFilterHelper.applyEffect2(this.photoView);
                break;
            case R.id.ef20:
                resetEffectBackgrounds();
                this.effect20.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0703125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.25f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.140625f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.4140625f, 0.0f}));
                break;
            case R.id.ef21:
                resetEffectBackgrounds();
                this.effect21.setBackgroundResource(R.drawable.selected_effect);
                // ef21 and ef22 share the same RGB scales and differ only in alpha: 0.7265625 ×
                // 255 ≈ 185.3 here makes the photo partly see-through, while ef22's 1.8671875
                // keeps it opaque.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.1953125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.671875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3984375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7265625f, 0.0f}));
                break;
            case R.id.ef22:
                resetEffectBackgrounds();
                this.effect22.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.1953125f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.671875f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3984375f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.8671875f, 0.0f}));
                break;
            case R.id.ef4:
                resetEffectBackgrounds();
                this.effect4.setBackgroundResource(R.drawable.selected_effect);
                // A gain of 3.2 with an offset of −280.5 keeps 127.5 fixed (408 − 280.5 = 127.5).
                // 100 maps to 39.5, and 170 maps to 263.5, which clamps to 255.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{3.2f, 0.0f, 0.0f, 0.0f, -280.5f, 0.0f, 3.2f, 0.0f, 0.0f, -280.5f, 0.0f, 0.0f, 3.2f, 0.0f, -280.5f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                break;
            case R.id.ef5:
                resetEffectBackgrounds();
                this.effect5.setBackgroundResource(R.drawable.selected_effect);
                // This keeps the same fixed point with a gain of 1.5: 1.5 × 127.5 − 63.75 = 127.5.
                // 0 maps to −63.75, clamped to 0, and 255 maps to 318.75, clamped to 255.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.5f, 0.0f, 0.0f, 0.0f, -63.75f, 0.0f, 1.5f, 0.0f, 0.0f, -63.75f, 0.0f, 0.0f, 1.5f, 0.0f, -63.75f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                break;
            case R.id.ef6:
                resetEffectBackgrounds();
                this.effect6.setBackgroundResource(R.drawable.selected_effect);
                // This doubles RGB and halves alpha, so an opaque pixel's alpha drops from 255 to
                // 127.5.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f}));
                break;
            case R.id.ef7:
                resetEffectBackgrounds();
                this.effect7.setBackgroundResource(R.drawable.selected_effect);
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, -0.1f, -0.1f, -0.1f, 0.0f, 1.0f}));
                break;
            case R.id.ef9:
                resetEffectBackgrounds();
                this.effect9.setBackgroundResource(R.drawable.selected_effect);
                // Same offsets as ef10, but the alpha row is the identity, so alpha is unchanged.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f, 1.0f, 0.0f, 0.0f, -60.0f, 0.0f, 0.0f, 1.0f, 0.0f, -90.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                break;
            case R.id.ef_original:
                resetEffectBackgrounds();
                this.noneEffect.setBackgroundResource(R.drawable.selected_effect);
                // The identity matrix. Each setColorFilter replaces the previous filter rather
                // than stacking on it, so choosing this clears any effect.
                this.photoView.setColorFilter(new ColorMatrixColorFilter(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                break;
            case R.id.ivBack:
                resetMenuColors();
                if (this.menuOpen) {
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                }
                // The open panel is closed first, then the default back handling runs.
                onBackPressed();
                break;
            case R.id.ll_btn_border:
                resetMenuColors();

                this.borderIcon.setColorFilter(getResources().getColor(R.color.white));
                ViewColorHelper.setTextColor(this, R.color.white, this.borderLabel);
                if (this.menuOpen) {
                    // 0 is View.VISIBLE. The border button has three cases: if the menu is closed
                    // it opens with frames; if it is open on another panel it switches to frames
                    // and stays open via the break; if it is open on frames it closes, and the
                    // return skips the rest.
                    if (this.effectScroll.getVisibility() == 0 || this.stickerPanel.getVisibility() == 0) {
                        this.effectScroll.setVisibility(View.GONE);
                        this.stickerPanel.setVisibility(View.GONE);
                        this.frameRecycler.setVisibility(View.VISIBLE);
                        break;
                    }
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                    resetMenuColors();
                    return;
                }
                this.bottomView.setVisibility(View.VISIBLE);
                this.effectScroll.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.frameRecycler.setVisibility(View.VISIBLE);
                // In this branch menuOpen is false, so this sets it to true.
                this.menuOpen = this.menuOpen ? false : true;
                break;
            case R.id.ll_btn_effect:
                resetMenuColors();
                this.effectIcon.setColorFilter(getResources().getColor(R.color.white));
                ViewColorHelper.setTextColor(this, R.color.white, this.effectLabel);
                if (this.menuOpen) {
                    // The effect button uses the same three-way toggle as the border button, with
                    // effectScroll as its panel.
                    if (this.stickerPanel.getVisibility() == 0 || this.frameRecycler.getVisibility() == 0) {
                        this.effectScroll.setVisibility(View.VISIBLE);
                        this.stickerPanel.setVisibility(View.GONE);
                        this.frameRecycler.setVisibility(View.GONE);
                        break;
                    }
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                    resetMenuColors();
                    return;
                }
                this.bottomView.setVisibility(View.VISIBLE);
                this.effectScroll.setVisibility(View.VISIBLE);
                this.stickerPanel.setVisibility(View.GONE);
                this.frameRecycler.setVisibility(View.GONE);
                this.menuOpen = this.menuOpen ? false : true;
                break;
            case R.id.ll_btn_flip:
                resetMenuColors();
                this.flipIcon.setColorFilter(getResources().getColor(R.color.white));
                ViewColorHelper.setTextColor(this, R.color.white, this.flipLabel);
                if (this.menuOpen) {
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                }
                // The flip button closes the menu, then turns the view another 180 degrees about
                // Y: from 0 to 180 mirrors it, and from 180 to 360 restores it. Only the view
                // turns; the bitmap is unchanged.
                this.rotation += 180;
                this.photoView.setRotationY(this.rotation);
                break;
            case R.id.ll_btn_sticker:
                resetMenuColors();
                this.stickerIcon.setColorFilter(getResources().getColor(R.color.white));
                ViewColorHelper.setTextColor(this, R.color.white, this.stickerLabel);
                if (this.menuOpen) {
                    // The sticker button uses the same three-way toggle, with stickerPanel as its
                    // panel.
                    if (this.effectScroll.getVisibility() == 0 || this.frameRecycler.getVisibility() == 0) {
                        this.effectScroll.setVisibility(View.GONE);
                        this.stickerPanel.setVisibility(View.VISIBLE);
                        this.frameRecycler.setVisibility(View.GONE);
                        break;
                    }
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                    resetMenuColors();
                    return;
                }
                this.bottomView.setVisibility(View.VISIBLE);
                this.effectScroll.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.VISIBLE);
                this.frameRecycler.setVisibility(View.GONE);
                this.menuOpen = this.menuOpen ? false : true;
                break;
            case R.id.ll_btn_txt:
                resetMenuColors();

                this.textIcon.setColorFilter(getResources().getColor(R.color.white));
                ViewColorHelper.setTextColor(this, R.color.white, this.textLabel);
                if (this.menuOpen) {
                    this.bottomView.setVisibility(View.GONE);
                    this.menuOpen = !this.menuOpen;
                }
                // 7 is the request code that onActivityResult checks before adding the text
                // sticker.
                startActivityForResult(new Intent(this, StickerTextActivity.class), 7);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7 matches the request code used when the text button starts StickerTextActivity. Other
        // results add nothing.
        if (resultCode == RESULT_OK && requestCode == 7) {

            // Text sticker made in StickerTextActivity
            this.stickerView = new StickerView(this, this.stickerListener);
            // The static bitmap filled by StickerTextActivity is set directly as a bitmap, while
            // asset stickers are wrapped in a BitmapDrawable.
            this.stickerView.setImageBitmap(StickerTextActivity.stickerBitmap);
            // Random view id, flipped to positive when negative
            this.stickerId = new Random().nextInt();
            if (this.stickerId < 0) {
                this.stickerId -= this.stickerId * 2;
            }
            this.stickerView.setId(this.stickerId);
            // The id is recorded so that hideStickerControls can find this view before a save.
            this.stickerIds.add(Integer.valueOf(this.stickerId));
            // Text stickers get EditImageShowControlsListener; asset stickers added in
            // onTattooSelected get EditImageControlsClickListener.
            this.stickerView.setOnClickListener(new EditImageShowControlsListener(this));
            // It is added as mainFrame's last child, so it draws above the children added before
            // it.
            this.mainFrame.addView(this.stickerView);
        }
    }

    public void loadFrameAssets(String assetPath) {
        // The shared list is cleared before reloading. An IOException from list leaves files as
        // the empty array, so the loop is skipped and the adapter gets an empty list.
        frameBitmaps.clear();
        AssetManager assetManager = getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Bitmaps are decoded one per listed name, in the order list returns them, and adapter
        // positions follow that order.
        for (String filename : files) {
            InputStream inputStream = null;
            try {
                // A failed open leaves inputStream null, and the close below is then skipped.
                inputStream = assetManager.open(assetPath + "/" + filename);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            frameBitmaps.add(BitmapFactory.decodeStream(inputStream));
            // The stream is closed once it is decoded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        // 0 is the horizontal orientation and false means not reversed; each call installs a fresh
        // adapter over the same static list.
        frameRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        frameRecycler.setAdapter(new FrameAdapter(frameBitmaps, this));
    }

    public void loadStickerAssets(String assetPath) {
        // This follows the same pattern as loadFrameAssets but fills stickerBitmaps and
        // tattooRecycler; it runs at start and from each sticker category button.
        stickerBitmaps.clear();
        AssetManager assetManager = getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String filename : files) {
            InputStream inputStream = null;
            try {
                inputStream = assetManager.open(assetPath + "/" + filename);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            stickerBitmaps.add(BitmapFactory.decodeStream(inputStream));
            // The stream is closed once it is decoded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        tattooRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // The activity is passed both as the first and as the last argument; it implements
        // TattooSelectListener, whose callback here is onTattooSelected.
        tattooRecycler.setAdapter(new TattooAdapter(this, stickerBitmaps, this));
    }

    /**
     * All five menu icons and labels are set back to white; onClick calls this before coloring the
     * chosen button.
     */
    public final void resetMenuColors() {
        this.effectIcon.setColorFilter(getResources().getColor(R.color.white));
        this.stickerIcon.setColorFilter(getResources().getColor(R.color.white));
        this.textIcon.setColorFilter(getResources().getColor(R.color.white));
        this.flipIcon.setColorFilter(getResources().getColor(R.color.white));
        this.borderIcon.setColorFilter(getResources().getColor(R.color.white));
        ViewColorHelper.setTextColor(this, R.color.white, this.effectLabel);
        ViewColorHelper.setTextColor(this, R.color.white, this.stickerLabel);
        ViewColorHelper.setTextColor(this, R.color.white, this.textLabel);
        ViewColorHelper.setTextColor(this, R.color.white, this.flipLabel);
        ViewColorHelper.setTextColor(this, R.color.white, this.borderLabel);
    }

    /**
     * Every one of the twenty effect containers gets the unselected drawable; each effect case
     * calls this before marking its own, so at most one looks selected.
     */
    public final void resetEffectBackgrounds() {
        this.noneEffect.setBackgroundResource(R.drawable.unselected_effect);
        this.effect1.setBackgroundResource(R.drawable.unselected_effect);
        this.effect2.setBackgroundResource(R.drawable.unselected_effect);
        this.effect4.setBackgroundResource(R.drawable.unselected_effect);
        this.effect5.setBackgroundResource(R.drawable.unselected_effect);
        this.effect6.setBackgroundResource(R.drawable.unselected_effect);
        this.effect7.setBackgroundResource(R.drawable.unselected_effect);
        this.effect9.setBackgroundResource(R.drawable.unselected_effect);
        this.effect10.setBackgroundResource(R.drawable.unselected_effect);
        this.effect11.setBackgroundResource(R.drawable.unselected_effect);
        this.effect12.setBackgroundResource(R.drawable.unselected_effect);
        this.effect14.setBackgroundResource(R.drawable.unselected_effect);
        this.effect15.setBackgroundResource(R.drawable.unselected_effect);
        this.effect16.setBackgroundResource(R.drawable.unselected_effect);
        this.effect17.setBackgroundResource(R.drawable.unselected_effect);
        this.effect18.setBackgroundResource(R.drawable.unselected_effect);
        this.effect19.setBackgroundResource(R.drawable.unselected_effect);
        this.effect20.setBackgroundResource(R.drawable.unselected_effect);
        this.effect21.setBackgroundResource(R.drawable.unselected_effect);
        this.effect22.setBackgroundResource(R.drawable.unselected_effect);
    }

    /**
     * The bitmap is written as a PNG into a BitmapHolder.folderName directory under external
     * storage, with a success or failure toast.
     */
    public final void saveImage(Bitmap bitmap) {
        File path = Environment.getExternalStorageDirectory();
        File dir = new File(path.getAbsolutePath() + "/" + BitmapHolder.folderName);
        // The result of mkdirs is not checked; if the directory is missing, the FileOutputStream
        // below throws and the catch shows the failure toast.
        dir.mkdirs();
        // Names follow yyyyMMdd_HHmmss plus .png, so two saves within the same second get the same
        // name, and the second write replaces the first file.
        String filename = ViewColorHelper.concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), ".png");
        File file = new File(dir, filename);
        file.renameTo(file);
        // mediaUri is only used for the log line below.
        String mediaUri = ViewColorHelper.newBuilder("file://").append(path.getAbsolutePath()).append("/").append(BitmapHolder.folderName).append("/").append(filename).toString();

        // imagePath is set before the write, so it holds this path even if compress or the stream
        // throws.
        BitmapHolder.imagePath = path.getAbsolutePath() + "/" + BitmapHolder.folderName + "/" + filename;
        Log.d("cache uri=", mediaUri);
        // Try-with-resources closes the stream whether the write succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            // The media scanner broadcast asks the system to index the new file so gallery apps
            // can list it.
            getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            Toast.makeText(getApplicationContext(), "file Saved at:" + BitmapHolder.imagePath, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "File not save", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public void hideStickerControls() {
        // The loop covers every recorded id. findViewById returns null for an id no longer in
        // mainFrame, null fails instanceof, and that id is skipped.
        for (int i = 0; i < this.stickerIds.size(); i++) {
            View v = this.mainFrame.findViewById(this.stickerIds.get(i).intValue());
            if (v instanceof StickerView) {
                ((StickerView) v).setControlItemsHidden(true);
            }
        }
    }

    @Override
    public void onFrameSelected(int pos) {
        // Position 0 removes the overlay, so the first bitmap in frameBitmaps is never drawn;
        // other positions index the list directly.
        if (pos == 0) {
            this.frameImage.setImageBitmap(null);
        } else {
            this.frameImage.setImageBitmap(frameBitmaps.get(pos));
        }
    }

    @Override
    public void onTattooSelected(int pos) {
        // Each pick creates a new StickerView and moves the stickerView field to it, so
        // getStickerView returns only the newest one.
        this.stickerView = new StickerView(this, this.stickerListener);
        this.stickerView.setImageDrawable(new BitmapDrawable(getResources(), stickerBitmaps.get(pos)));
        // Random view id, flipped to positive when negative
        this.stickerId = new Random().nextInt();
        if (this.stickerId < 0) {
            this.stickerId -= this.stickerId * 2;
        }
        this.stickerView.setId(this.stickerId);
        this.stickerIds.add(Integer.valueOf(this.stickerId));
        this.stickerView.setOnClickListener(new EditImageControlsClickListener(this));
        this.mainFrame.addView(this.stickerView);
    }

    public final Bitmap createViewBitmap(View view) {
        // The view must already be laid out, because Bitmap.createBitmap throws for a width or
        // height of zero. ARGB_8888 uses 4 bytes per pixel, so a 1080×1080 view takes 4,665,600
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view and its children as they look now, so anything still visible, such
        // as sticker controls, ends up in the bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void loadInterstitialAd() {
        // Each call builds a fresh request; AdRequest objects are not reused.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice(getString(R.string.samsung_test));
        this.interstitialAd.loadAd(requestBuilder.build());
    }

    /**
     * Runs loadInterstitialAd when interstitialAd is null or its isLoaded() check is false;
     * otherwise calls show() on it.
     */
    public void showOrLoadInterstitialAd() {
        // isLoaded is false both while a load is in progress and after one fails; this branch
        // starts a new request and shows nothing on this call.
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadInterstitialAd();
        } else {
            this.interstitialAd.show();
        }
    }
}
