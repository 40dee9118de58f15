// Stand-in for the ad SDK's ad listener, written for this project; every callback is optional.
package b.d.b.a.a;

public abstract class b_2 {

    // Ad closed.
    public void a() {
    }

    // Ad failed to load, with the error code.
    public void a(int errorCode) {
    }

    // User left the app from the ad.
    public void c() {
    }

    // Ad loaded.
    public void d() {
    }

    // Ad opened.
    public void e() {
    }
}
