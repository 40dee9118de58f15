/*
 * An ad listener for MyCreationActivity whose callbacks are all empty, so load, open, close and
 * failure events change nothing on screen.
 */
package app.mirror;

import com.google.android.gms.ads.AdListener;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MyCreationActivity;

public class MyCreationAdStub extends AdListener {
    public MyCreationAdStub(MyCreationActivity activity) {
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int error) {

    }
}
