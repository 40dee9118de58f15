// Stand-in for support helpers (null checks, drawable tinting), written for this project.
package a.b.a;

import android.graphics.drawable.Drawable;

public class C {

    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    // Mutated so tinting one icon leaves other users of the same resource untouched.
    public static Drawable d(Drawable drawable) {
        return drawable.mutate();
    }

    public static void b(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
