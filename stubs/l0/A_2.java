// Stand-in for Compose's RowScope: the scope of a row's content; a() is Modifier.weight(1f).
package l0;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class A_2 {
    public static J0.l_2 a() {
        return (view, composer) -> {
            ViewGroup.LayoutParams params = J0.l_2.params(view);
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
