// Stand-in for the ad SDK's mediation adapter creator, written for this project; there are no adapters.
package b.d.b.a.f.a;

public class he {
}
