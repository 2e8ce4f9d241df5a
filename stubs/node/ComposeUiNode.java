// Stand-in for ComposeUiNode's companion: the node constructor and the setters for measure policy, locals and key hash.
package node;

import android.widget.LinearLayout;

public final class ComposeUiNode {
    // the companion object reference
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final NodeFactory Constructor = new NodeFactory();
    public static final NodeSetter SetMeasurePolicy = (node, policy) -> {
        ((LinearLayout) node).setOrientation(((layout.MeasurePolicy) policy).orientation);
        ((LinearLayout) node).setGravity(((layout.MeasurePolicy) policy).gravity);
    };
    // nodes here keep no composition locals or key hashes
    public static final NodeSetter SetResolvedCompositionLocals = (node, locals) -> {
    };
    public static final NodeSetter SetCompositeKeyHash = (node, hash) -> {
    };
}
