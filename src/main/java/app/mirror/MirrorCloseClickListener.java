/*
 * A tap on the attached view finishes the mirror activity with no save step; the view argument is
 * not used.
 */
package app.mirror;

import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MirrorActivity;

public class MirrorCloseClickListener implements View.OnClickListener {

    public final MirrorActivity activity;

    public MirrorCloseClickListener(MirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
