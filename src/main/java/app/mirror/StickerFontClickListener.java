package app.mirror;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

public class StickerFontClickListener implements AdapterView.OnItemClickListener {

    public final StickerTextActivity activity;

    public StickerFontClickListener(StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView textView = this.activity.textPreview;
        // Each click builds a new Typeface from fontPaths[position]; unlike textures, position 0
        // is a real font entry.
        textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontPaths.get(position)));
    }
}
