/*
 * Feeds a list or grid view with texture images decoded from the app asset files named in paths,
 * one rounded image per entry. Each getView call opens and decodes its asset again, so no bitmap
 * is cached between calls.
 */
package app.gallery;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.github.siyamed.shapeimageview.RoundedImageView;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TextureAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> paths;

    public TextureAdapter(ArrayList<String> arraylist, Context context2) {
        this.paths = arraylist;
        this.context = context2;
    }

    @Override
    public int getCount() {
        return this.paths.size();
    }

    @Override
    public Object getItem(int i2) {
        return this.paths.get(i2);
    }

    @Override
    public long getItemId(int i2) {
        return (long) i2;
    }

    @Override
    public View getView(int i2, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the inflater does not apply the layout params set on
            // the item's root in XML.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.texture_item, null);
        }
        RoundedImageView roundedImageView = (RoundedImageView) convertView.findViewById(R.id.cvTextureItem);
        // Try-with-resources closes the asset stream even when decoding fails; on an IOException
        // the trace is printed and the view is returned with whatever image it held before, which
        // can be a reused row's old texture.
        try (InputStream stream = this.context.getAssets().open(this.paths.get(i2))) {
            roundedImageView.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return convertView;
    }
}
