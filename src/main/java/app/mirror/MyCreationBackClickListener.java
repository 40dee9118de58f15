/*
 * Sends a click on its view to the activity's onBackPressed, the same path the system Back key
 * uses.
 */
package app.mirror;

import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MyCreationActivity;

public class MyCreationBackClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;
    public MyCreationBackClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
