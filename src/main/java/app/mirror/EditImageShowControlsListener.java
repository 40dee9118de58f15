package app.mirror;

import android.view.View;

import app.util.StickerView;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;

public class EditImageShowControlsListener implements View.OnClickListener {

    public final EditImageActivity activity;

    public EditImageShowControlsListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Makes the tapped sticker's control items visible again; this does the same as
        // EditImageControlsClickListener.
        ((StickerView) v).setControlItemsHidden(false);
    }
}
