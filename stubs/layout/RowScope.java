// Stand-in for Compose's RowScope: the scope of a row's content; weight() is Modifier.weight(1f).
package layout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class RowScope {
    /**
     * Always weight 1 with fill; Compose's weight takes the weight and fill as arguments.
     */
    public static composeui.Modifier weight() {
        return (view, composer) -> {
            ViewGroup.LayoutParams params = composeui.Modifier.params(view);
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).weight = 1f;
                if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                    params.width = 0;
                } else {
                    params.height = 0;
                }
                view.setLayoutParams(params);
            }
        };
    }
}
