// Stand-in for the ad SDK's native ad implementation, written for this project; no ad is ever
// served, so nothing creates one.
package b.d.b.a.f.a;

import android.graphics.drawable.Drawable;
import b.d.b.a.a.b.UnifiedNativeAd;

public abstract class db extends UnifiedNativeAd {
    public Image c; // icon

    public static class Image {
        public Drawable b_4;
    }
}
