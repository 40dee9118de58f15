/*
 * After the user confirms, deletes the image file at the stored position, removes its path from
 * the adapter's list and asks the list to redraw.
 */
package app.gallery;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(this.deleteListener.adapter.paths.get(this.deleteListener.position));
        // The file is deleted only when it exists, but its path is removed from the list in both
        // cases, so an entry whose file is already gone still leaves the gallery.
        if (file.exists()) {
            file.delete();
        }
        this.deleteListener.adapter.paths.remove(this.deleteListener.position);
        this.deleteListener.adapter.notifyDataSetChanged();
        // Checked after the removal, so deleting the last image is what shows the message.
        if (this.deleteListener.adapter.paths.size() == 0) {
            // The toast is shown only once the list is empty.
            Toast.makeText(this.deleteListener.adapter.context, "No Image Found..", Toast.LENGTH_LONG).show();
        }
    }

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }
}
