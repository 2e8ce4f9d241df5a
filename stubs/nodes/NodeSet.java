// Stand-in for the tree set behind Compose's DepthSortedSet: layout nodes ordered by the given comparator.
package nodes;

public final class NodeSet extends java.util.TreeSet<androidx.compose.ui.node.LayoutNode> {
    public NodeSet(DepthComparator comparator) {
        super(comparator);
    }
}
