/*
 * Shows tattoo bitmaps in a RecyclerView and reports the tapped one's index to a
 * TattooSelectListener. Each bind attaches a TattooClickListener that holds the row's view holder,
 * so the index sent is the holder's position when the tap happens and still follows the row if it
 * moves.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.TattooSelectListener;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.util.ArrayList;

public class TattooAdapter extends RecyclerView.Adapter {
    public ArrayList<Bitmap> tattooImages;
    public TattooSelectListener tattooListener;

    /**
     * Keeps the tattoo image view found once when the row is inflated, for as long as that row
     * exists.
     */
    static class TattooHolder extends RecyclerView.ViewHolder {
        public ImageView tattooView;

        public TattooHolder(View view) {
            super(view);
            this.tattooView = (ImageView) view.findViewById(R.id.tattoview);
        }
    }

    public TattooAdapter(Context context, ArrayList<Bitmap> arraylist, TattooSelectListener listener) {
        this.tattooImages = arraylist;
        this.tattooListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.tattooImages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TattooHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tatto, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        TattooHolder holder = (TattooHolder) viewHolder;
        holder.tattooView.setImageBitmap(this.tattooImages.get(n));
        // A new listener is set on every bind, replacing the one from the row's earlier position.
        holder.tattooView.setOnClickListener(new TattooClickListener(this, holder));
    }
}
