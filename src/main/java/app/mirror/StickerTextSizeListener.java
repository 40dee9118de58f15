/*
 * Sets the text preview's size from the size seek bar while the bar moves.
 */
package app.mirror;

import android.widget.SeekBar;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

public class StickerTextSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final StickerTextActivity activity;

    public StickerTextSizeListener(StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setTextSize(float) takes scaled pixel units, so progress 24 gives 24sp and progress 0
        // shrinks the text out of sight; fromUser is ignored, so changes made in code also apply.
        this.activity.textPreview.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
