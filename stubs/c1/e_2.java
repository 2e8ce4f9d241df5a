// Stand-in for a ComposeUiNode setter: applies one value to a node.
package c1;

import android.view.View;

public interface e_2 {
    void a(View node, Object value);
}
