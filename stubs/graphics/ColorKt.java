// Stand-in for Compose's Color(long) factory: the ARGB value as a colour.
package graphics;

public final class ColorKt {
    public static long Color(long argb) {
        return argb & 0xFFFFFFFFL;
    }
}
