// Stand-in for Compose's sp units: the size as float bits, tagged as sp.
package unit;

public final class TextUnitKt {
    public static long getSp(int size) {
        return (1L << 32) | (Float.floatToIntBits(size) & 0xFFFFFFFFL);
    }
}
