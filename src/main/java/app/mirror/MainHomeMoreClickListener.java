/*
 * Forwards a tap to MainHomeActivity.openStoreFrom with the home activity; the tapped view itself
 * is not used.
 */
package app.mirror;

import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

public class MainHomeMoreClickListener implements View.OnClickListener {

    public final MainHomeActivity activity;

    public MainHomeMoreClickListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainHomeActivity.openStoreFrom(this.activity);
    }
}
