// Stand-in for Compose's Composer companion: a is the empty-slot marker.
package x0;

public final class l_2 {
    public static final O_2 a = new O_2();
}
