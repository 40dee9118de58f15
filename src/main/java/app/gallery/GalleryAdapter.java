/*
 * Lists saved images by file path in a RecyclerView, loads each thumbnail with Glide and wires
 * three actions on each row: open, share and delete. The context and paths list are public and
 * read directly by those listeners. The share and delete handlers look up the path at the position
 * captured at bind time. The delete handler removes that entry from this same list and then
 * notifies the adapter.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.listener.PhotoSelectListener;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Owned by the caller and changed in place by DeleteConfirmListener; getItemCount reads its
     * size directly, so any removal must be followed by a notify call.
     */
    public ArrayList<String> paths;
    public PhotoSelectListener photoListener;

    static class GalleryHolder extends RecyclerView.ViewHolder {
        public ImageView deleteView;
        public ImageView iconView;
        public ImageView shareView;

        public GalleryHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.imgIcon);
            this.deleteView = (ImageView) view.findViewById(R.id.imgDelete);
            this.shareView = (ImageView) view.findViewById(R.id.imgShare);
        }
    }

    public GalleryAdapter(Context context2, ArrayList<String> arraylist, PhotoSelectListener listener) {
        this.paths = arraylist;
        this.photoListener = listener;
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gallary, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        GalleryHolder holder = (GalleryHolder) viewHolder;
        Glide.with(this.context).load(this.paths.get(n)).into(holder.iconView);
        // Fresh listeners are made on each bind and carry n, the row's position as it was at this
        // bind.
        holder.shareView.setOnClickListener(new ShareClickListener(this, n));
        holder.deleteView.setOnClickListener(new DeleteClickListener(this, n));
        holder.iconView.setOnClickListener(new PhotoClickListener(this, n));
    }
}
