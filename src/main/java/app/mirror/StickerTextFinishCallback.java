package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

public class StickerTextFinishCallback extends b.d.b.a.a.b_2 {

    public final StickerTextActivity activity;

    public StickerTextFinishCallback(StickerTextActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts loading the next interstitial when a() fires; the other overrides do nothing.
     */
    @Override
    public void a() {
        this.activity.loadInterstitialAd();
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
