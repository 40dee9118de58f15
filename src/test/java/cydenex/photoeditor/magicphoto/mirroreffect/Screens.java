/*
 * Draws a view tree into an ARGB bitmap, writes it as a lossless PNG under target/screenshots
 * relative to the working directory, and returns the bitmap. The Activity overload draws the whole
 * window from its decor view.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves what a screen or window shows as target/screenshots/NAME.png (NATIVE graphics tests). */
public final class Screens {
    private Screens() {
    }

    public static Bitmap save(Activity activity, String name) throws IOException {
        return save(activity.getWindow().getDecorView(), name);
    }

    public static Bitmap save(View root, String name) throws IOException {
        ShadowLooper.idleMainLooper();
        int w = root.getWidth(), h = root.getHeight();
        // A root that has not been laid out has zero size, so it is measured and laid out at the
        // display's exact pixel size before drawing.
        if (w == 0 || h == 0) {
            DisplayMetrics dm = root.getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }
}
