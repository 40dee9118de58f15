/*
 * A tap on the splash screen opens the home screen, asks the splash activity to show its
 * interstitial and then closes the splash.
 */
package app.mirror;

import android.content.Intent;
import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.SplashActivity;

public class SplashToHomeClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashToHomeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, MainHomeActivity.class));
        this.activity.showInterstitial();
        // finish() comes last, so pressing back from home does not return to the splash.
        this.activity.finish();
    }
}
