/*
 * An ad listener for the share screen that keeps no reference to the activity it is given and does
 * nothing on any of its four events.
 */
package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

public class ShareAdCallback extends com.google.android.gms.ads.AdListener {

    public ShareAdCallback(ShareActivity activity) {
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
