package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

/**
 * Only onAdFailedToLoad(int) is overridden, and it does nothing.
 */
public class MainHomeCallback extends com.google.android.gms.ads.AdListener {

    public MainHomeCallback(MainHomeActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
