// Stand-in for an image loading library's entry point, written for this project.
package b.b.a;

import android.content.Context;

public class b_2 {

    public static b_2 b(Context context) {
        return new b_2();
    }

    // Starts a request for the image file at path.
    public l a(String path) {
        return new l(path);
    }
}
