/*
 * Hides the editor's sticker controls on any touch of the view this listener is attached to.
 */
package app.mirror;

import android.view.MotionEvent;
import android.view.View;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;

public class EditImageTouchListener implements View.OnTouchListener {

    public final EditImageActivity activity;

    public EditImageTouchListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.hideStickerControls();
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
