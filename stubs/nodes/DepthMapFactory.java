// Stand-in for the lazy initializer of DepthSortedSet's map of the depths nodes were added at.
package nodes;

public final class DepthMapFactory implements kotlin.jvm.functions.Function0<java.util.Map<androidx.compose.ui.node.LayoutNode, Integer>> {
    public static final DepthMapFactory INSTANCE = new DepthMapFactory();

    @Override
    public java.util.Map<androidx.compose.ui.node.LayoutNode, Integer> invoke() {
        return new java.util.LinkedHashMap<>();
    }
}
