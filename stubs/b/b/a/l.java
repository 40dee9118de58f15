// Stand-in for an image loading library's request, written for this project: decodes the file on
// the calling thread, sampled down to about the view's size.
package b.b.a;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class l {
    private final String path;

    public l(String path) {
        this.path = path;
    }

    // Finishes building the request; it has no options to set.
    public l a() {
        return this;
    }

    public void a(ImageView view) {
        int target = Math.max(Math.max(view.getWidth(), view.getHeight()), 512);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= target && options.outHeight / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        view.setImageBitmap(BitmapFactory.decodeFile(this.path, options));
    }
}
