// Stand-in for the ad SDK's ad sizes, written for this project.
package b.d.b.a.a;

public class AdSize {
    // The standard 320x50 banner.
    public static final AdSize g = new AdSize();
}
