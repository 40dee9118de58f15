// Stand-in for the ad SDK's ad request, written for this project.
package b.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Data a;

    AdRequest(Data data) {
        this.a = data;
    }

    public static class Data {
        final Set<String> testDevices = new HashSet<>();

        // Adds a test device id.
        public void a(String device) {
            this.testDevices.add(device);
        }
    }

    public static class Builder {
        public final Data a = new Data();

        public AdRequest a() {
            return new AdRequest(this.a);
        }
    }
}
