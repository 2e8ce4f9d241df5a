// Stand-in for Kotlin's Unit as the build names it: the one unit value a.
package c3;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
