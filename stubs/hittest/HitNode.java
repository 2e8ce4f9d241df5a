// Stand-in for Compose's hit-path Node: a modifier node hit by some pointers, getting their changes in its own coordinates.
package hittest;

import pointers.PointerChangeMap;

public final class HitNode extends NodeParent {
    public static final int INITIAL = 0, MAIN = 1, FINAL = 2;
    public final modifier.ModifierNode modifierNode;
    public final java.util.Set<Long> pointerIds = new java.util.LinkedHashSet<>();
    /** Reached by the latest hit test. */
    public boolean matched;
    private final PointerChangeMap relevantChanges = new PointerChangeMap();

    public HitNode(modifier.ModifierNode modifierNode) {
        super(16);
        this.modifierNode = modifierNode;
    }

    /**
     * Here event and isInBounds are only passed down the tree; Compose also uses isInBounds to
     * turn hover moves into enter and exit events.
     */
    @Override
    public boolean buildCache(PointerChangeMap changes, coords.RootCoordinates parentCoordinates,
            events.PointerEventBatch event, boolean isInBounds) {
        relevantChanges.clear();
        coords.RootCoordinates own = modifierNode.coordinator != null ? modifierNode.coordinator : parentCoordinates;
        for (PointerChangeMap.Change change : changes.values()) {
            if (pointerIds.contains(change.id)) {
                float[] local = own.localPositionOf(parentCoordinates, change.x, change.y);
                relevantChanges.add(change.id, local[0], local[1], change.pressed);
            }
        }
        // None of this node's pointers changed: it has nothing left to follow.
        if (relevantChanges.isEmpty()) {
            pointerIds.clear();
            children.clear();
            return true;
        }
        super.buildCache(relevantChanges, own, event, isInBounds);
        return true;
    }

    /** Initial pass down the path, then the main pass back up. */
    public boolean dispatchMainEventPass(events.PointerEventBatch event, boolean isInBounds) {
        if (relevantChanges.isEmpty()) {
            return false;
        }
        modifierNode.onPointerEvent(relevantChanges, INITIAL);
        for (int i = 0; i < children.size; i++) {
            ((HitNode) children.content[i]).dispatchMainEventPass(event, isInBounds);
        }
        modifierNode.onPointerEvent(relevantChanges, MAIN);
        return true;
    }

    public boolean dispatchFinalEventPass(events.PointerEventBatch event) {
        if (relevantChanges.isEmpty()) {
            return false;
        }
        modifierNode.onPointerEvent(relevantChanges, FINAL);
        for (int i = 0; i < children.size; i++) {
            ((HitNode) children.content[i]).dispatchFinalEventPass(event);
        }
        return true;
    }

    @Override
    public void cleanUpHits(events.PointerEventBatch event) {
        for (PointerChangeMap.Change change : event.changes.values()) {
            if (!change.pressed) {
                pointerIds.remove(change.id);
            }
        }
        relevantChanges.clear();
        super.cleanUpHits(event);
    }
}
