// Stand-in for the ad SDK's wrapper of an ad listener, written for this project.
package b.d.b.a.f.a;

import b.d.b.a.a.b_2;

public class jba {
    public final b_2 listener;

    public jba(b_2 listener) {
        this.listener = listener;
    }
}
