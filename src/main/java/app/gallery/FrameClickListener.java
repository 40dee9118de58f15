/*
 * Forwards a tap on a frame to the adapter's listener, passing the holder's current adapter
 * position as it stands at the moment of the tap.
 */
package app.gallery;

import android.view.View;

public class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter frameAdapter;
    public final FrameAdapter.FrameHolder holder;

    public FrameClickListener(FrameAdapter frameAdapter2, FrameAdapter.FrameHolder holder2) {
        this.frameAdapter = frameAdapter2;
        this.holder = holder2;
    }

    @Override
    public void onClick(View v) {
        this.frameAdapter.frameListener.onFrameSelected(this.holder.getAdapterPosition());
    }
}
