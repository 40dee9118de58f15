package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.SnapEffectActivity;

public class SnapEffectFinishCallback extends b.d.b.a.a.b_2 {

    public final SnapEffectActivity activity;

    public SnapEffectFinishCallback(SnapEffectActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts loading the next interstitial when a() fires; the other overrides do nothing.
     */
    @Override
    public void a() {
        this.activity.loadInterstitial();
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
