/*
 * Feeds a list view with drawable resource ids, showing each one as an image with a position label
 * and putting a border around one chosen row. The caller owns the list and sets selected, and
 * getView reads both on every call, so a change appears only when the list redraws.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.util.ArrayList;

public class CollageAdapter extends BaseAdapter {
    public ArrayList<Integer> items;
    /**
     * Position of the bordered row; it starts at 0, so the first row is highlighted until the
     * caller sets another.
     */
    public int selected;

    public CollageAdapter(ArrayList<Integer> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list hands back earlier views for reuse, so every widget below is reset on each
        // call, not only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collage1, parent, false);
        }
        ImageView imgView = (ImageView) convertView.findViewById(R.id.imageitem);
        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.fl_Main);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_pos);
        System.gc();
        imgView.setImageResource(this.items.get(position).intValue());
        // The label is the position with an "E" in front, so row 3 reads "E3".
        textView.setText("E" + position);
        textView.setVisibility(View.VISIBLE);
        if (this.selected == position) {
            ll.setBackgroundResource(R.drawable.rectangle_border1);
        } else {
            // Clearing the background is needed because a reused view may still carry the border
            // from a row that was selected.
            ll.setBackgroundResource(0);
        }
        return convertView;
    }
}
