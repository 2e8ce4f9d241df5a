// Stand-in for Compose's hit-path tree root (NodeParent): its hit nodes, building their event caches and cleaning them up.
package hittest;

public class NodeParent {
    public final vectors.ObjectVector children;

    public NodeParent(int capacity) {
        children = new vectors.ObjectVector(new HitNode[capacity]);
    }

    /** False when no child took part, so there is nothing to dispatch. */
    public boolean buildCache(pointers.PointerChangeMap changes, coords.RootCoordinates parentCoordinates,
            events.PointerEventBatch event, boolean isInBounds) {
        boolean built = false;
        for (int i = 0; i < children.size; i++) {
            built = ((HitNode) children.content[i]).buildCache(changes, parentCoordinates, event, isInBounds) || built;
        }
        return built;
    }

    /** Drops lifted pointers from the tree and the nodes left without pointers. */
    public void cleanUpHits(events.PointerEventBatch event) {
        for (int i = children.size - 1; i >= 0; i--) {
            HitNode child = (HitNode) children.content[i];
            child.cleanUpHits(event);
            if (child.pointerIds.isEmpty()) {
                children.removeAt(i);
            }
        }
    }
}
