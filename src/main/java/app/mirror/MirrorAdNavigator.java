package app.mirror;

import com.google.android.gms.ads.AdListener;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;

/**
 * Only onAdClosed() has an effect: it calls loadInterstitialAd on the activity. The other
 * callbacks are left empty.
 */
public class MirrorAdNavigator extends AdListener {
    public final MirrorActivity activity;

    public MirrorAdNavigator(MirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(int error) {

    }


}
