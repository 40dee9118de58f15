/*
 * Once the media scanner has finished with a file, builds a send intent for an image that carries
 * the scanned Uri and a fixed promotional text, then opens the system chooser from the adapter's
 * context.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GalleryAdapter adapter;

    public ShareScanListener(GalleryAdapter galleryAdapter) {
        this.adapter = galleryAdapter;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.TEXT", "Hey, Crazy Snap Photo Effect is an awesome mirror types effects app which will let you select your photo and apply various mirror types effects including mirror effects :- ");
        // The stream extra is the Uri returned by the scanner, not the file path, so the receiving
        // app gets a media Uri.
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        shareIntent.addFlags(524288);
        this.adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
