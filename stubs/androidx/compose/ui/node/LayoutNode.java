// Stand-in for Compose's LayoutNode: layout state, modifier chain, children, depth and attach/placed flags.
package androidx.compose.ui.node;

public final class LayoutNode {
    public final nodes.LayoutState p0 = new nodes.LayoutState();
    /** Deactivated (kept for reuse, not shown). */
    public boolean x0_3;
    /** Positioned callbacks are still to be dispatched. */
    public boolean w0;
    public final NodeChain o0 = new NodeChain();
    public Object owner;
    public int depth;
    public boolean placed;
    private final vectors.ObjectVector children = new vectors.ObjectVector(new LayoutNode[16]);

    /** The modifier nodes of a layout node, f being the head of the chain; it ends in a plain tail node (kind bits 0). */
    public static final class NodeChain {
        public modifier.ModifierNode f = new modifier.ModifierNode();
    }

    /** Attached to an owner. */
    public boolean A() {
        return owner != null;
    }

    /** Placed by its parent. */
    public boolean B() {
        return placed;
    }

    public vectors.ObjectVector s() {
        return children;
    }
}
