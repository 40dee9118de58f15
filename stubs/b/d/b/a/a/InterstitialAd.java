// Stand-in for the ad SDK's interstitial ad, written for this project: no ad is served, so every
// load ends in the listener's failure callback and nothing is ever shown.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public final Loader a_5 = new Loader();
    private b_2 listener;

    public InterstitialAd(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    // Whether an ad is loaded.
    public boolean a() {
        return false;
    }

    public class Loader {

        public void a(AdRequest.Data request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (InterstitialAd.this.listener != null) {
                    InterstitialAd.this.listener.a(3); // no fill
                }
            });
        }

        // Shows the loaded ad; there never is one.
        public void c() {
        }
    }
}
