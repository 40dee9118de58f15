// Stand-in for the ad SDK's client entry point, written for this project.
package b.d.b.a.f.a;

import android.content.Context;

public class Gba {
    public static final Gba a = new Gba();
    public final Factory c = new Factory();

    public static class Factory {

        // Starts an ad loader builder for the native ad unit.
        public Nba a(Context context, String unitId, he adapterCreator) {
            return new Nba();
        }
    }
}
