// Stand-in for the ad SDK's ad sizes, written for this project.
package com.google.android.gms.ads;

/**
 * Holds no width or height, unlike the SDK's.
 */
public class AdSize {
    // The standard 320x50 banner.
    public static final AdSize BANNER = new AdSize();
}
