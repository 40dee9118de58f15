package app.mirror;

import android.view.View;

import app.util.StickerView;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;

public class EditImageControlsClickListener implements View.OnClickListener {

    public final EditImageActivity activity;


    public EditImageControlsClickListener(EditImageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Same effect as EditImageShowControlsListener: makes the tapped sticker's control items
        // visible again.
        ((StickerView) v).setControlItemsHidden(false);
    }
}
