// Stand-in for Material's ViewUtils layout-direction check.
package padding;

import android.view.View;

public final class ViewDirection {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
