// Stand-in for Compose's LayoutNode: layout state, modifier chain, children, depth and attach/placed flags.
package androidx.compose.ui.node;

public final class LayoutNode {
    public final nodes.LayoutState layoutDelegate = new nodes.LayoutState();
    /** Deactivated (kept for reuse, not shown). */
    public boolean isDeactivated;
    /** Positioned callbacks are still to be dispatched. */
    public boolean needsOnPositionedDispatch;
    public final NodeChain nodes = new NodeChain();
    public Object owner;
    public int depth;
    public boolean placed;
    private final vectors.ObjectVector children = new vectors.ObjectVector(new LayoutNode[16]);

    /** The modifier nodes of a layout node, from the head of the chain; it ends in a plain tail node (kind bits 0). */
    public static final class NodeChain {
        public modifier.ModifierNode head = new modifier.ModifierNode();
    }

    /** Attached to an owner. */
    public boolean isAttached() {
        return owner != null;
    }

    /** Placed by its parent. */
    public boolean isPlaced() {
        return placed;
    }

    public vectors.ObjectVector getChildren() {
        return children;
    }
}
