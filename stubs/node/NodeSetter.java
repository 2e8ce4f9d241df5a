// Stand-in for a ComposeUiNode setter: applies one value to a node.
package node;

import android.view.View;

public interface NodeSetter {
    void invoke(View node, Object value);
}
