// Stand-in for Compose's inlined helpers: string concat (e), set key hash (m), materialize then open the content group (l).
package A;

public final class m_2 {
    public static String e(String text, int value) {
        return text + value;
    }

    // Stores hash in the slot the caller compared (or a new one while inserting) and applies it to the node.
    public static void m(int hash, x0.o_2 composer, int value, c1.e_2 block) {
        if (composer.O) {
            composer.N();
        }
        composer.h0(hash);
        block.a(composer.node(), value);
    }

    public static void l(int changed, F0.c_2 materializer, x0.s0_2 updater, x0.o_2 composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.Y(key);
    }
}
