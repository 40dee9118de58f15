// Stand-in for the ad SDK's video callbacks, written for this project.
package b.d.b.a.a.k;

public abstract class a_2 {

    // Video ended.
    public void a() {
    }
}
