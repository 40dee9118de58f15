/*
 * Closes the home screen's exit dialog on a tap and then asks the activity to show its exit ad.
 */
package app.mirror;

import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

public class MainHomeDismissClickListener implements View.OnClickListener {

    public final MainHomeActivity activity;

    public MainHomeDismissClickListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the ad is shown so that MainHomeExitCallback, when the ad closes,
        // moves on to the exit screen.
        this.activity.hasShownAd = true;
        MainHomeActivity.getExitDialog(this.activity).dismiss();
        this.activity.showExitAd();
    }
}
