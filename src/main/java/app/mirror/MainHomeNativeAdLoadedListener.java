/*
 * Places each newly loaded native ad in the exit dialog: the ad is stored on the activity, a fresh
 * ad view is inflated and filled from it, and that view replaces the placeholder's contents.
 */
package app.mirror;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.R;

public class MainHomeNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainHomeActivity activity;

    public MainHomeNativeAdLoadedListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Calls destroy() on the previous object before replacing it, so only one is held at a time.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }

        this.activity.nativeAd = nativeAd;
        // The placeholder is looked up in the exit dialog, not the activity's own layout, so the
        // ad appears inside that dialog.
        FrameLayout frameLayout = MainHomeActivity.getExitDialog(this.activity).findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent because the view is attached by hand below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_advance_layout, null);
        this.activity.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps a single ad view in the placeholder after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
