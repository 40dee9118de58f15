// Stand-in for the ad SDK's logger, written for this project.
package b.d.b.a.b.d;

import android.util.Log;

public class d_2 {

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
