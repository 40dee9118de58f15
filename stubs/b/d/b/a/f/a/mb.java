// Stand-in for the ad SDK's wrapper of a native ad loaded listener, written for this project.
package b.d.b.a.f.a;

import b.d.b.a.a.b.UnifiedNativeAd;

public class mb {
    public final UnifiedNativeAd.b_2 listener;

    public mb(UnifiedNativeAd.b_2 listener) {
        this.listener = listener;
    }
}
