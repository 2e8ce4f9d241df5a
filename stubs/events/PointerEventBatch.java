// Stand-in for Compose's InternalPointerEvent: the pointer changes of one input event, in root coordinates.
package events;

public final class PointerEventBatch {
    public final pointers.PointerChangeMap changes;

    public PointerEventBatch(pointers.PointerChangeMap changes) {
        this.changes = changes;
    }
}
