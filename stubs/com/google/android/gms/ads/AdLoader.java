// Stand-in for the ad SDK's native ad loader, written for this project: no ad is served, so every
// load ends in the failure callback of the builder's ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.builder.adListener != null) {
                this.builder.adListener.onAdFailedToLoad(3); // no fill
            }
        });
    }

    // Keeps the ad listener, the only part a load that serves no ad reaches.
    public static class Builder {
        AdListener adListener;

        /**
         * Ignores context and unit id, unlike the SDK builder, which uses them for its requests.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * Drops the native ad listener, unlike the SDK.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
