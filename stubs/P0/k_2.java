// Stand-in for Compose's Color companion; colours here are ARGB longs: c Gray, e Red, f_2 Green, g White.
package P0;

public final class k_2 {
    public static final long c = 0xFF888888L;
    public static final long e = 0xFFFF0000L;
    public static final long f_2 = 0xFF00FF00L;
    public static final long g = 0xFFFFFFFFL;
}
