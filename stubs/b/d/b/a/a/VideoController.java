// Stand-in for the ad SDK's video controller, written for this project; ads here carry no video.
package b.d.b.a.a;

import b.d.b.a.a.k.a_2;

public class VideoController {

    // Whether the ad has video content.
    public boolean a() {
        return false;
    }

    // Sets the video callbacks; with no video they are never called.
    public void a(a_2 callbacks) {
    }
}
