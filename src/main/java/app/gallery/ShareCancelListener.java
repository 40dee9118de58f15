/*
 * Handles the NO button of the share prompt by cancelling the dialog; the listener passed in is
 * not kept.
 */
package app.gallery;

import android.content.DialogInterface;

public class ShareCancelListener implements DialogInterface.OnClickListener {
    public ShareCancelListener(ShareClickListener shareClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
