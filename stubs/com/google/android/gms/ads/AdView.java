// Stand-in for the ad SDK's banner view, written for this project: no ad is served, so every load
// ends in the listener's failure callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored, and loadAd checks neither size nor unit id; the SDK throws when either is unset.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String unitId) {
    }

    // The listener is read when the result is delivered, as callers set it after loading.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) {
                this.listener.onAdFailedToLoad(3); // no fill
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
