// Stand-in for Compose's Color(long) factory: the ARGB value as a colour.
package P0;

public final class q_2 {
    public static long b(long argb) {
        return argb & 0xFFFFFFFFL;
    }
}
