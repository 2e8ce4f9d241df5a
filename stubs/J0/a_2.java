// Stand-in for Compose's Alignment companion: X is Top, Y is CenterVertically.
package J0;

import android.view.Gravity;

public final class a_2 {
    public static final c_2 X = new c_2(Gravity.TOP);
    public static final c_2 Y = new c_2(Gravity.CENTER_VERTICAL);
}
