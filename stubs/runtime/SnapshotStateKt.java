// Stand-in for Compose's mutableStateOf.
package runtime;

public final class SnapshotStateKt {
    public static MutableState mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl<>(value);
    }
}
