/*
 * Implements the sticker listener interface while only keeping the editing activity it is given;
 * it declares nothing else.
 */
package app.mirror;

import app.util.StickerView;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;

public class EditImageCallback implements StickerView.StickerListener {

    public final EditImageActivity activity;

    public EditImageCallback(EditImageActivity activity) {
        this.activity = activity;
    }
}
