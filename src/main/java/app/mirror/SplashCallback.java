/*
 * An ad listener for the splash screen that keeps no reference to the activity it is given and
 * does nothing on any of its four events.
 */
package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.SplashActivity;

public class SplashCallback extends com.google.android.gms.ads.AdListener {

    public SplashCallback(SplashActivity activity) {
    }

    @Override
    public void onAdClosed() {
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
