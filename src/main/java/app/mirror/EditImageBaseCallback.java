/*
 * An ad listener for the image editing screen; its constructor ignores the activity it is given
 * and all four overridden ad events do nothing.
 */
package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;

public class EditImageBaseCallback extends com.google.android.gms.ads.AdListener {

    public EditImageBaseCallback(EditImageActivity activity) {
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
