/*
 * Handles the home screen's interstitial closing: a new ad is requested, and if hasShownAd was set
 * by the exit dialog path, the exit screen opens and home finishes.
 */
package app.mirror;

import android.content.Intent;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.ExitActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

public class MainHomeExitCallback extends com.google.android.gms.ads.AdListener {

    public final MainHomeActivity activity;

    public MainHomeExitCallback(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The reload runs on every close, before the flag is checked.
        this.activity.loadInterstitialAd();

        // When hasShownAd is false, closing the ad just leaves the user on home.
        if (this.activity.hasShownAd) {
            this.activity.startActivity(new Intent(this.activity, ExitActivity.class));
            this.activity.finish();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
