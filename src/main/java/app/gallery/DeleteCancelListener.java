/*
 * Handles the NO button of the delete prompt by cancelling the dialog; the listener passed in is
 * not kept.
 */
package app.gallery;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public DeleteCancelListener(DeleteClickListener deleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
