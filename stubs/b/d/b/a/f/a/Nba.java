// Stand-in for the ad SDK's ad loader builder, written for this project; it collects what
// AdLoader needs.
package b.d.b.a.f.a;

public class Nba {
    public mb loadedListener;
    public X options;
    public jba adListener;

    public void a(mb loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void a(X options) {
        this.options = options;
    }

    public void a(jba adListener) {
        this.adListener = adListener;
    }

    // Builds the loader; this builder is what AdLoader reads.
    public Nba ca() {
        return this;
    }
}
