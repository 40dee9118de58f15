package app.mirror;

import android.content.DialogInterface;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

public class MainHomeConfirmDialogListener implements DialogInterface.OnClickListener {

    public final MainHomeActivity activity;

    public MainHomeConfirmDialogListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Negative and neutral buttons do nothing; only the positive button runs the
            // permission check.
            this.activity.hasStoragePermissions();
        }
    }
}
