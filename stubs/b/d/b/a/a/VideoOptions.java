// Stand-in for the ad SDK's video options, written for this project; there are no options to set.
package b.d.b.a.a;

public class VideoOptions {

    public VideoOptions(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
