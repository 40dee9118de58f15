/*
 * A tap on the attached view calls the mirror activity's saveImage(); the view passed in is not
 * used.
 */
package app.mirror;

import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;

public class MirrorBackClickListener implements View.OnClickListener {

    public final MirrorActivity activity;

    public MirrorBackClickListener(MirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.saveImage();
    }
}
