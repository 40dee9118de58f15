package app.gallery;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import support.text.StringBuilderHelper;

public class ShareConfirmListener implements DialogInterface.OnClickListener {
    public final ShareClickListener shareListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GalleryAdapter galleryAdapter = this.shareListener.adapter;
        StringBuilderHelper.create("").toString();
        GalleryAdapter galleryAdapter2 = this.shareListener.adapter;
        // The file is scanned first so the media store can supply a content Uri. Sharing starts
        // only in the scan callback, using that Uri.
        MediaScannerConnection.scanFile(galleryAdapter.context, new String[]{this.shareListener.adapter.paths.get(this.shareListener.position)}, null, new ShareScanListener(galleryAdapter2));
    }

    public ShareConfirmListener(ShareClickListener shareClickListener) {
        this.shareListener = shareClickListener;
    }
}
