// Stand-in for Compose's Arrangement: e is Start.
package l0;

import android.view.Gravity;

public final class f {
    public static final b_2 e = new b_2(Gravity.START);
}
