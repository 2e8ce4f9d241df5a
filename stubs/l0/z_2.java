// Stand-in for Compose's rowMeasurePolicy.
package l0;

import android.widget.LinearLayout;

public final class z_2 {
    public static a1.C_2 a(b_2 arrangement, J0.c_2 alignment, x0.o_2 composer) {
        return new a1.C_2(LinearLayout.HORIZONTAL, arrangement.gravity | alignment.gravity);
    }
}
