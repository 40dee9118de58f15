/*
 * Keeps the sticker text screen's interstitial replenished by holding the activity, so that the
 * close event can call back into it.
 */
package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

public class StickerTextFinishCallback extends com.google.android.gms.ads.AdListener {

    public final StickerTextActivity activity;

    public StickerTextFinishCallback(StickerTextActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts loading the next interstitial when onAdClosed() fires; the other overrides do nothing.
     */
    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }

    /**
     * A failed load triggers no retry from this listener.
     */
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
