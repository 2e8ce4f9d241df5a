// Stand-in for Compose's rowMeasurePolicy.
package layout;

import android.widget.LinearLayout;

public final class RowKt {
    /**
     * Arrangement and alignment collapse into one OR-ed LinearLayout gravity, and the composer
     * goes unused, unlike Compose's real measuring policy.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, composeui.Alignment.Vertical alignment, runtime.Composer composer) {
        return new MeasurePolicy(LinearLayout.HORIZONTAL, arrangement.gravity | alignment.gravity);
    }
}
