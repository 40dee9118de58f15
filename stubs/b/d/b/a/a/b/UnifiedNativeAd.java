// Stand-in for the ad SDK's native ad, written for this project; no ad is ever served, so nothing
// implements it.
package b.d.b.a.a.b;

import b.d.b.a.a.VideoController;

public abstract class UnifiedNativeAd {

    // Destroys the ad.
    public abstract void a();

    public abstract String b(); // advertiser

    public abstract String c(); // body

    public abstract String d(); // call to action

    public abstract String e(); // headline

    public abstract String f(); // price

    public abstract Double g(); // star rating

    public abstract String h(); // store

    public abstract VideoController i();

    // Receives each loaded native ad.
    public interface b_2 {
        void a(UnifiedNativeAd ad);
    }
}
