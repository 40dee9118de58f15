/*
 * Plain static fields, so a value stays until some screen overwrites it; the collage test sets
 * bitmap before starting the editor.
 */
package app.common;

import android.graphics.Bitmap;

/**
 * Static hand-over between screens: the picture the next screen shows and the path of the file it
 * was saved to.
 */
public class BitmapHolder {
    // The folder under external storage where pictures are saved and listed.
    public static String folderName = "MirrorEffect";
    public static Bitmap bitmap;
    public static String imagePath;
}
