// Stand-in for the ad SDK's native ad loader, written for this project: no ad is served, so every
// load ends in the failure callback of the builder's ad listener.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import b.d.b.a.f.a.Nba;

public class AdLoader {
    private final Nba builder;

    public AdLoader(Context context, Nba builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.builder.adListener != null) {
                this.builder.adListener.listener.a(3); // no fill
            }
        });
    }
}
