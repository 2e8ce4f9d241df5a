// Stand-in for Compose's layout-node constructor: a layout node is a LinearLayout.
package node;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class NodeFactory {
    public View create(Context context) {
        return new LinearLayout(context);
    }
}
