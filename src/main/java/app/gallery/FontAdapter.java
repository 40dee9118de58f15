package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.util.ArrayList;

/**
 * One cell per asset font path, showing a sample word in that font.
 */
public class FontAdapter extends BaseAdapter {
    public ArrayList<String> paths;
    public Context context;

    public FontAdapter(ArrayList<String> arraylist, Context context2) {
        this.paths = arraylist;
        this.context = context2;
    }

    @Override
    public int getCount() {
        return this.paths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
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
