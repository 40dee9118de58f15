/*
 * Passes a tap on a gallery thumbnail to the adapter's PhotoSelectListener, using the row position
 * captured when the row was bound.
 */
package app.gallery;

import android.view.View;

public class PhotoClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public PhotoClickListener(GalleryAdapter galleryAdapter, int n) {
        this.adapter = galleryAdapter;
        this.position = n;
    }

    @Override
    public void onClick(View v) {
        this.adapter.photoListener.onPhotoSelected(this.position);
    }
}
