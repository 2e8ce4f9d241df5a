// Stand-in for Compose's layout-node constructor: a layout node is a LinearLayout.
package c1;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class k_2 {
    public View a(Context context) {
        return new LinearLayout(context);
    }
}
