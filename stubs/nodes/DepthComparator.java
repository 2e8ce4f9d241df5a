// Stand-in for Compose's depth comparator: layout nodes by depth (order 1 shallowest first), ties by identity.
package nodes;

import androidx.compose.ui.node.LayoutNode;

public final class DepthComparator implements java.util.Comparator<LayoutNode> {
    private final int order;

    public DepthComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(LayoutNode a, LayoutNode b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        if (byDepth != 0) {
            return order * byDepth;
        }
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
