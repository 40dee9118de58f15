/*
 * After the user confirms, hands the chosen image's path to the media scanner, whose callback in
 * ShareScanListener receives a Uri for sharing.
 */
package app.gallery;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

public class ShareConfirmListener implements DialogInterface.OnClickListener {
    public final ShareClickListener shareListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GalleryAdapter galleryAdapter = this.shareListener.adapter;
        // Only one path is scanned and the MIME type array is null, so the scanner infers the type
        // from the file; sharing waits until the scan completes.
        MediaScannerConnection.scanFile(galleryAdapter.context, new String[]{this.shareListener.adapter.paths.get(this.shareListener.position)}, null, new ShareScanListener(galleryAdapter));
    }

    public ShareConfirmListener(ShareClickListener shareClickListener) {
        this.shareListener = shareClickListener;
    }
}
