/*
 * When a gallery row's delete icon is tapped, shows a YES/NO prompt and passes the adapter and row
 * position on to the confirm and cancel handlers.
 */
package app.gallery;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    /**
     * Position taken when the row was bound; the confirm handler uses it as the index into the
     * adapter's paths.
     */
    public final int position;

    public DeleteClickListener(GalleryAdapter galleryAdapter, int n) {
        this.adapter = galleryAdapter;
        this.position = n;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Confirm Delete...");
        builder.setMessage("Are you sure you want delete this?");
        builder.setPositiveButton("YES", new DeleteConfirmListener(this));
        builder.setNegativeButton("NO", new DeleteCancelListener(this));
        builder.show();
    }
}
