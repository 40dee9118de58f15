package app.mirror;

import android.content.Intent;

import app.util.BitmapHolder;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

public class EditImageShareRunnable implements Runnable {

    public final EditImageActivity activity;

    public EditImageShareRunnable(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The capture goes into the static holder before saving and before ShareActivity starts,
        // so it stays reachable after finish().
        BitmapHolder.bitmap = EditImageActivity.captureBitmap(this.activity,
                this.activity.mainFrame);
        EditImageActivity.saveBitmap(this.activity, BitmapHolder.bitmap);
        this.activity.startActivity(new Intent(this.activity, ShareActivity.class));
        this.activity.showOrLoadInterstitialAd();
        this.activity.finish();
    }
}
