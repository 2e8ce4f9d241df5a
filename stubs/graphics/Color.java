// Stand-in for Compose's Color companion; colours here are ARGB longs.
package graphics;

public final class Color {
    public static final long Gray = 0xFF888888L;
    public static final long Red = 0xFFFF0000L;
    public static final long Green = 0xFF00FF00L;
    public static final long White = 0xFFFFFFFFL;
}
