/*
 * Replaces MediaStore.Images.Media.getBitmap in every test that lists it as a shadow, so a Uri
 * yields the picture actually stored behind it.
 */
package cydenex.photoeditor.magicphoto.mirroreffect;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/** Robolectric's NATIVE getBitmap returns a blank 100x100 bitmap; this decodes the Uri as a device does. */
@Implements(MediaStore.Images.Media.class)
public class DecodingMedia {
    /**
     * Opens the Uri through the given resolver and decodes the stream, which is closed either way;
     * bytes that cannot be decoded give null rather than an exception.
     */
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
