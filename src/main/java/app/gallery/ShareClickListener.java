/*
 * When a gallery row's share icon is tapped, shows a YES/NO prompt; YES goes on to scan and share
 * the image at the stored position.
 */
package app.gallery;

import android.app.AlertDialog;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    /**
     * Row position taken at bind time, which ShareConfirmListener uses to pick the path.
     */
    public final int position;

    public ShareClickListener(GalleryAdapter galleryAdapter, int n) {
        this.adapter = galleryAdapter;
        this.position = n;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Confirm Share...");
        builder.setMessage("Are you sure you want Share this?");
        builder.setPositiveButton("YES", new ShareConfirmListener(this));
        builder.setNegativeButton("NO", new ShareCancelListener(this));
        builder.show();
    }
}
