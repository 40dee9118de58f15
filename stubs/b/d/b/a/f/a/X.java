// Stand-in for the ad SDK's wrapper of native ad options, written for this project.
package b.d.b.a.f.a;

import b.d.b.a.a.b.NativeAdOptions;

public class X {
    public final NativeAdOptions options;

    public X(NativeAdOptions options) {
        this.options = options;
    }
}
