// Stand-in for Compose's snapshot state: reads during composition are recorded, a changed write recomposes the readers.
package runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private volatile T value;
    private final LinkedHashSet<RecomposeScopeImpl> readers = new LinkedHashSet<>();

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        RecomposeScopeImpl scope = Composer.readingScope();
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return value;
    }

    @Override
    public void setValue(T value) {
        // Equal writes are always dropped through equals, as in Compose's default structural
        // policy, but this stub accepts no other policy.
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ArrayList<RecomposeScopeImpl> invalid;
        synchronized (readers) {
            invalid = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScopeImpl scope : invalid) {
            scope.composer.invalidate(scope);
        }
    }
}
