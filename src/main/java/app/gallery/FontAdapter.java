/*
 * Keeps TextureAdapter's path list and context and changes only getView, which inflates font_item
 * when no recycled cell is offered and renders that cell's sample text in the typeface loaded from
 * the asset path at the given position.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.util.ArrayList;

/**
 * The list of asset paths as TextureAdapter keeps it, one cell per font showing a sample word in it.
 */
public class FontAdapter extends TextureAdapter {

    public FontAdapter(ArrayList<String> arraylist, Context context2) {
        super(arraylist, context2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.font_item, parent, false);
        }
        ((TextView) convertView).setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.paths.get(position)));
        return convertView;
    }
}
