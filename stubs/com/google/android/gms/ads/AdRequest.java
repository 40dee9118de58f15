// Stand-in for the ad SDK's ad request, written for this project.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    // No ad is served, so a request carries nothing: test devices change no answer.
    public static class Builder {
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
