// Stand-in for Compose's LazyColumn (b) and sp units (H: the size as float bits, tagged as sp).
package C;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class f {
    public static long H(int size) {
        return (1L << 32) | (Float.floatToIntBits(size) & 0xFFFFFFFFL);
    }

    // The items are composed one after another into a vertical LinearLayout.
    public static void b(J0.l_2 modifier, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment,
                         boolean userScroll, Function1 content, x0.o_2 composer, int changed) {
        composer.X(-1010415042);
        LinearLayout column = (LinearLayout) x0.d_2.K(composer, () -> new LinearLayout(composer.context));
        column.setOrientation(LinearLayout.VERTICAL);
        modifier.a(composer.add(column), composer);
        composer.push(column);
        m0.g_2 scope = new m0.g_2();
        content.invoke(scope);
        for (F0.c_2 item : scope.items) {
            composer.X(item.key);
            item.invoke(new m0.b_2(), composer, 0);
            composer.q(false);
        }
        composer.pop();
        composer.q(false);
    }
}
