// Stand-in for Compose's node helpers: a node's coordinator for a kind and popping a node stack.
package nodes;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static coords.RootCoordinates requireCoordinator(modifier.ModifierNode node, int kind) {
        if ((node.kindSet & kind) == 0 || node.coordinator == null) {
            throw new IllegalStateException("No coordinator for kind " + kind + " on " + node);
        }
        return node.coordinator;
    }

    /** The last node of the stack, removed; null for no stack or an empty one. */
    public static modifier.ModifierNode pop(vectors.ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (modifier.ModifierNode) stack.removeAt(stack.size - 1);
    }
}
