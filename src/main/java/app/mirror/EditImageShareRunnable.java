/*
 * When run, captures the editor's main frame as a bitmap, saves it, opens the share screen,
 * triggers the interstitial step and closes the editor.
 */
package app.mirror;

import android.content.Intent;

import app.common.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

public class EditImageShareRunnable implements Runnable {

    public final EditImageActivity activity;

    public EditImageShareRunnable(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The capture runs first, while the main frame still exists; the result is kept in the
        // static BitmapHolder field, which outlives this activity after finish().
        BitmapHolder.bitmap = EditImageActivity.viewToBitmap(this.activity,
                this.activity.mainFrame);
        EditImageActivity.saveToStorage(this.activity, BitmapHolder.bitmap);
        this.activity.startActivity(new Intent(this.activity, ShareActivity.class));
        this.activity.showOrLoadInterstitialAd();
        this.activity.finish();
    }
}
