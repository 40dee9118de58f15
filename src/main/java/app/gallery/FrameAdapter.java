/*
 * Shows frame bitmaps in a RecyclerView and reports the tapped frame's index to a
 * FrameSelectListener. On each bind the row gets a FrameClickListener that holds its view holder,
 * so the index is read from the holder when the tap happens rather than fixed at bind time.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.FrameSelectListener;

import cydenex.photoeditor.magicphoto.mirroreffect.R;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter {
    public ArrayList<Bitmap> frames;
    public FrameSelectListener frameListener;

    /**
     * Keeps the frame image view found once when the row is inflated, so binding does not search
     * the layout again.
     */
    static class FrameHolder extends RecyclerView.ViewHolder {
        public ImageView frameView;

        public FrameHolder(View view) {
            super(view);
            this.frameView = (ImageView) view.findViewById(R.id.frameview);
        }
    }

    public FrameAdapter(ArrayList<Bitmap> arraylist, FrameSelectListener listener) {
        this.frames = arraylist;
        this.frameListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        FrameHolder frameHolder = (FrameHolder) holder;
        frameHolder.frameView.setImageBitmap(this.frames.get(n));
        // Each bind sets a new listener, replacing the one left from the row's previous position.
        frameHolder.frameView.setOnClickListener(new FrameClickListener(this, frameHolder));
    }
}
