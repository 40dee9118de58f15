package app.mirror;

import b.d.b.a.a.b_2;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;

/**
 * Only a() has an effect: it calls loadInterstitialAd on the activity. The other callbacks are
 * left empty.
 */
public class MirrorAdNavigator extends b_2 {
    public final MirrorActivity activity;

    public MirrorAdNavigator(MirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }

    @Override
    public void a(int error) {

    }


}
