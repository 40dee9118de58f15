/*
 * Maps the alpha seek bar onto the text preview's opacity while the bar moves.
 */
package app.mirror;

import android.widget.SeekBar;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

public class StickerTextAlphaListener implements SeekBar.OnSeekBarChangeListener {

    public final StickerTextActivity activity;

    public StickerTextAlphaListener(StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 255, so on a 0 to 255 bar, 0 gives a transparent preview, 255 an
        // opaque one and 128 about 0.5; fromUser is ignored, so changes made in code also apply.
        this.activity.textPreview.setAlpha(((float) progress) / 255.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
