/*
 * Home screen that leads the user into picking, cropping and editing a photo, and shows banner,
 * interstitial and native ads along the way. The start and mirror buttons first pass
 * hasStoragePermissions, then set isStartAppFlow and open the gallery with request code 11 or 112.
 * onActivityResult hands the picked URI to UCrop. When the crop returns, it decodes the image into
 * the static BitmapHolder.bitmap and opens SnapEffectActivity, or opens MirrorActivity after
 * scaleToScreen. scaleToScreen depends on screenWidth and backgroundHeight, which onCreate sets.
 * The back button builds an exit dialog and loads a native ad, and the listener objects built
 * there receive this activity.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Act;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.mirror.MainHomeAdCallback;
import app.mirror.MainHomeConfirmDialogListener;
import app.mirror.MainHomeDismissClickListener;
import app.mirror.MainHomeExitCallback;
import app.mirror.MainHomeLayoutCallback;
import app.mirror.MainHomeMoreClickListener;
import app.mirror.MainHomeCallback;
import app.mirror.MainHomeNativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.common.BitmapHolder;
import app.common.ShareData;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yalantis.ucrop.UCrop;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainHomeActivity extends AppCompatActivity implements View.OnClickListener {

	public DisplayMetrics displayMetrics;
	/**
	 * Set once in onCreate: screenWidth is the display width in pixels and backgroundHeight is the
	 * pixel height of the decoded img_bg drawable. Together they form the bounding box used by
	 * scaleToScreen.
	 */
	public int backgroundHeight, screenWidth;
	public Bitmap backgroundBitmap;
	public ImageView startAppButton, shareAppButton, mirrorButton, myCreationButton;
	/**
	 * isStartAppFlow picks the editor after cropping. The start button sets it to true and the
	 * mirror button sets it to false, and it starts out true.
	 */
	public boolean hasShownAd = false, isStartAppFlow = true;
	/**
	 * A new Dialog is assigned on every back press, so this always refers to the most recent one.
	 */
	public Dialog exitDialog;
	public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    /**
     * Destroyed in onDestroy when it is not null.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Static, so it is shared by all instances. It first holds the URI picked from the gallery and
     * is then overwritten with the UCrop output URI.
     */
    public static Uri cropOutputUri;

    /**
     * Returns the given activity's exitDialog, which stays null until the first back press.
     */
    public static Dialog getExitDialog(MainHomeActivity mainPage) {
        return mainPage.exitDialog;
    }

    /**
     * Returns the given activity's banner view, which onCreate creates.
     */
    public static AdView getBannerAdView(MainHomeActivity mainPage) {
        return mainPage.bannerAdView;
    }

    /**
     * Lets code that holds only a MainHomeActivity reference open the store page.
     */
    public static void openStoreFrom(MainHomeActivity mainPage) {
        mainPage.openStorePage();
    }

    /**
     * Each request marks the device named by the samsung_test string as a test device.
     * interstitialAd must already exist, so this relies on onCreate having run.
     */
    public void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice(getString(R.string.samsung_test));
        AdRequest request = requestBuilder.build();
        this.interstitialAd.loadAd(request);
    }

    /**
     * Shows the ad only if one has finished loading. Otherwise it starts a new load and shows
     * nothing this time, so an early tap can pass without an ad.
     */
    public void showInterstitialAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadInterstitialAd();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * Without a loaded ad, it opens ExitActivity and finishes this activity right away. With a
     * loaded ad, it only shows the ad and does not start ExitActivity itself.
     */
    public void showExitAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            startActivity(new Intent(this, ExitActivity.class));
            finish();
            return;
        }
        this.interstitialAd.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.startAppButton = (ImageView) findViewById(R.id.startapp);
        this.startAppButton.setOnClickListener(this);
        this.shareAppButton = (ImageView) findViewById(R.id.shareapp);
        this.shareAppButton.setOnClickListener(this);
        this.mirrorButton = (ImageView) findViewById(R.id.mirror);
        this.mirrorButton.setOnClickListener(this);
        this.myCreationButton = (ImageView) findViewById(R.id.mycreation);
        this.myCreationButton.setOnClickListener(this);
        // The width and background height are read only here and later bound the mirror image in
        // scaleToScreen.
        this.displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = this.displayMetrics.widthPixels;
        this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_bg);
        this.backgroundHeight = this.backgroundBitmap.getHeight();
        this.backgroundBitmap.getWidth();
        // The ad listener is attached before the first load, so that load already reports to
        // MainHomeExitCallback.
        InterstitialAd interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.admob_inter));
        interstitialAd2.setAdListener(new MainHomeExitCallback(this));
        this.interstitialAd = interstitialAd2;
        // The first load starts at creation, so an ad may be ready by the time the user first taps
        // a button.
        loadInterstitialAd();
        // The banner is not added to adContainer here. The container goes, together with this
        // activity, to MainHomeLayoutCallback.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.layad);
        this.bannerAdView = new AdView(this);
        this.bannerAdView.setAdSize(AdSize.BANNER);
        this.bannerAdView.setAdUnitId(getString(R.string.admob_banner));
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        bannerRequestBuilder.addTestDevice(getString(R.string.samsung_test));
        this.bannerAdView.loadAd(bannerRequestBuilder.build());
        this.bannerAdView.setAdListener(new MainHomeLayoutCallback(this, adContainer));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The mirror path uses request code 112 and clears isStartAppFlow. The interstitial is
            // requested right after the picker starts, so it can appear over the gallery.
            case R.id.mirror:
                // When permissions are missing, the first call has already sent a request with
                // code 2000. The user has to tap again after granting.
                if(hasStoragePermissions())
                {
                    isStartAppFlow = false;
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, 112);
                    showInterstitialAd();
                }
                else
                {
                    hasStoragePermissions();
                }
                return;
            // My Creations needs the same storage permissions, because it lists files from
            // external storage.
            case R.id.mycreation:
                if(hasStoragePermissions())
                {
                    startActivity(new Intent(this, MyCreationActivity.class));
                    showInterstitialAd();
                }
                else
                {
                    hasStoragePermissions();
                }
                return;
            case R.id.shareapp:
                // Shares a plain-text message that ends with ShareData.sharingUrl, through a
                // system chooser titled "Share Using".
                Intent iShare = new Intent("android.intent.action.SEND");
                iShare.putExtra("android.intent.extra.TEXT", "Hey, Crazy Snap Photo Effect is an awesome mirror types effects app which will let you select your photo and apply various mirror types effects including mirror effects :- " + ShareData.sharingUrl);
                iShare.setType("text/plain");
                startActivity(Intent.createChooser(iShare, "Share Using"));
                return;
            // The start path uses request code 11 and sets isStartAppFlow. After cropping, it
            // leads to SnapEffectActivity instead of MirrorActivity.
            case R.id.startapp:
                if(hasStoragePermissions())
                {
                    isStartAppFlow = true;
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, 11);
                    showInterstitialAd();
                }else
                {
                    hasStoragePermissions();
                }
                return;
                default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 11 and 112 take the same path. Which button was used is remembered in
        // isStartAppFlow, not in requestCode.
        switch (requestCode) {
                case 11:
                case 112:
                    // A cancelled pick, or one without a URI, ends here and nothing more
                    // happens.
                    if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                        this.cropOutputUri = data.getData();
                        try {
                            Uri sourceUri = data.getData();
                            // The crop is always written to the same cache file, destination.jpg,
                            // so each crop replaces the previous one.
                            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));
                            // The result is handled in the UCrop.REQUEST_CROP case below.
                            UCrop.of(sourceUri, destinationUri).start(this);

                        } catch (Exception e1) {
                            try {
                                e1.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                // UCrop answers with this request code whether the crop succeeded or not. Any
                // exception while reading the output, decoding it or starting the next activity is
                // caught and logged, and the user stays on this screen.
                case UCrop.REQUEST_CROP:
                    try {
                        this.cropOutputUri = UCrop.getOutput(data);
                        if (Uri.parse(this.cropOutputUri + "") != null) {
                            // The decoded image goes into the static BitmapHolder.bitmap for
                            // the next activity, not into the intent.
                            BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(this.cropOutputUri + ""));
                            // The start flow passes the cropped bitmap at full size, while the
                            // mirror flow first shrinks or grows it with scaleToScreen.
                            if (this.isStartAppFlow) {
                                startActivity(new Intent(this, SnapEffectActivity.class));
                            } else {
                                BitmapHolder.bitmap = scaleToScreen();
                                startActivity(new Intent(this, MirrorActivity.class));
                            }
                        }
                    } catch (Exception e2) {
                        Log.e("Ucroperror:", "" + e2.getMessage());
                    }
                    return;
                case UCrop.RESULT_ERROR:
                    Throwable cropError = UCrop.getError(data);
                    Log.e("Ucroperror:", "" + cropError);
                    return;
                default:
                    return;
            }
        }

    @Override
    public void onBackPressed() {
        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.back_dialog);
        // Applies the DialogTheme animation style and a transparent window background, so only the
        // back_dialog layout is visible.
        this.exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        this.exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.exitDialog.setCancelable(true);

        String nativeAdUnitId = getString(R.string.admob_native);
        // The native ad request carries no test-device entry, unlike the banner and interstitial
        // requests. A loaded ad goes to MainHomeNativeAdLoadedListener and load events go to
        // MainHomeCallback, and both are built with this activity.
        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdUnitId);
        MainHomeNativeAdLoadedListener nativeAdLoadedListener = new MainHomeNativeAdLoadedListener(this);
        builder.forUnifiedNativeAd(nativeAdLoadedListener);
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        builder.withNativeAdOptions(nativeAdOptions);
        MainHomeCallback nativeAdListener = new MainHomeCallback(this);
        builder.withAdListener(nativeAdListener);
        AdLoader adLoader = builder.build();
        // The ad loads asynchronously, so the dialog below shows at once without waiting for it.
        adLoader.loadAd(new AdRequest.Builder().build());
        Button btnRateNow = (Button) this.exitDialog.findViewById(R.id.btn_ratenow);
        Button btnRateLater = (Button) this.exitDialog.findViewById(R.id.btn_ratelater);
        this.exitDialog.show();
        // The buttons are looked up inside the dialog's layout, not the activity's, and get their
        // listeners after show().
        btnRateNow.setOnClickListener(new MainHomeMoreClickListener(this));
        btnRateLater.setOnClickListener(new MainHomeDismissClickListener(this));
    }


    @Override
    public void onDestroy() {

        // Releases the native ad's resources before the activity is torn down.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        HashMap<String, Integer> perms = new HashMap<>();
        switch (requestCode) {
            // 2000 is the request code that hasStoragePermissions uses.
            case 2000:
                // Both start as granted, so a permission absent from the result arrays is treated
                // as granted.
                perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                // An empty grantResults array, as on an interrupted request, leads to no action at
                // all.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        // Results that came back overwrite the granted defaults by permission
                        // name.
                        perms.put(permissions[i], Integer.valueOf(grantResults[i]));
                    }
                    if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE").intValue() != PackageManager.PERMISSION_GRANTED || perms.get("android.permission.READ_EXTERNAL_STORAGE").intValue() != PackageManager.PERMISSION_GRANTED) {
                        // When no rationale is to be shown for either permission, the app's
                        // settings page opens instead of a dialog. Otherwise the dialog's listener
                        // handles OK and Cancel.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                            Intent i2 = new Intent();
                            i2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            i2.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(i2);
                            return;
                        }
                        MainHomeConfirmDialogListener dialogListener = new MainHomeConfirmDialogListener(this);
                        new AlertDialog.Builder(this).setMessage("Permission required for this app").setPositiveButton("OK", dialogListener).setNegativeButton("Cancel", dialogListener).create().show();
                        return;
                    }
                    // When both permissions are granted, nothing is started here, so the user taps
                    // the button again to continue.
                    return;
                }
                return;
            // On API 23 and later, if read access is still missing, this asks for it alone with
            // request code 1, which falls to the default case in this method.
            case 4:
                if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @SuppressLint("WrongConstant")
    public void populateNativeAdView(UnifiedNativeAd nativeAd2, UnifiedNativeAdView view) {
        UnifiedNativeAdView unifiedNativeAdView = view;
        view.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd2.getHeadline());
        if (nativeAd2.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd2.getBody());
        }
        if (nativeAd2.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd2.getCallToAction());
        }
        if (nativeAd2.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd2.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd2.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd2.getPrice());
        }
        if (nativeAd2.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd2.getStore());
        }
        if (nativeAd2.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd2.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd2.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd2.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is registered with the view only after every asset view has been assigned and
        // filled.
        unifiedNativeAdView.setNativeAd(nativeAd2);
        // getVideoController is called for every ad, but the callback is attached only when the ad
        // has video.
        VideoController vc = nativeAd2.getVideoController();
        // The video callback is attached only when vc.hasVideoContent() is true.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new MainHomeAdCallback(this));
        }
    }

    // Fits the picked bitmap into the screen width and background height, keeping its aspect ratio.
    public Bitmap scaleToScreen() {
        // BitmapHolder.bitmap must already be set; onActivityResult sets it just before calling
        // this. Integer division truncates each result.
        int targetWidth = this.screenWidth;
        int targetHeight = this.backgroundHeight;
        int srcWidth = BitmapHolder.bitmap.getWidth();
        int srcHeight = BitmapHolder.bitmap.getHeight();
        // Landscape or square source, with a 1080 px width and a 1920 px target height: a
        // 4000x3000 image gives scaledHeight 3000*1080/4000 = 810. That fits, so the result is
        // 1080x810. With a 600 px height, a 1200x1000 source gives 900, which is too tall, so the
        // width becomes 1080*600/900 = 720 and the result is 720x600.
        if (srcWidth >= srcHeight) {
            int scaledHeight = srcHeight * targetWidth / srcWidth;
            if (scaledHeight > targetHeight) {
                targetWidth = targetWidth * targetHeight / scaledHeight;
            } else {
                targetHeight = scaledHeight;
            }
        } else {
            int scaledWidth = srcWidth * targetHeight / srcHeight;
            if (scaledWidth > targetWidth) {
                targetHeight = targetHeight * targetWidth / scaledWidth;
            } else {
                targetWidth = scaledWidth;
            }
        }
        return Bitmap.createScaledBitmap(BitmapHolder.bitmap, targetWidth, targetHeight, true);
    }

    /**
     * Returns true only when both permissions are granted; any other result from
     * checkSelfPermission counts as missing. Otherwise it requests only the missing ones with code
     * 2000 and returns false right away. The answer arrives later in onRequestPermissionsResult.
     */
    public boolean hasStoragePermissions() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int permissionCheck2 = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        // The request is asynchronous, so this returns false before the user answers.
        ActivityCompat.requestPermissions(this, (String[]) listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2000);
        return false;
    }

    /**
     * Tries the store app through the market scheme first. If no activity handles it, it opens the
     * web store page for this package over http.
     */
    public final void openStorePage() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
