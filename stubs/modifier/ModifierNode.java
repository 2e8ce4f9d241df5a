// Stand-in for Compose's Modifier.Node: kind bits, the kinds of it and all nodes after it, the next node and its coordinator.
package modifier;

public class ModifierNode {
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode child;
    public coords.RootCoordinates coordinator;

    /** A pointer event for this node in one pass (hittest.HitNode.INITIAL, MAIN, FINAL); ignored by default. */
    public void onPointerEvent(pointers.PointerChangeMap changes, int pass) {
    }
}
