// Stand-in for Compose's snapshot state: reads during composition are recorded, a changed write recomposes the readers.
package x0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public class Z_2<T> implements U_2<T> {
    private volatile T value;
    private final LinkedHashSet<t1_2> readers = new LinkedHashSet<>();

    public Z_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        t1_2 scope = o_2.readingScope();
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ArrayList<t1_2> invalid;
        synchronized (readers) {
            invalid = new ArrayList<>(readers);
            readers.clear();
        }
        for (t1_2 scope : invalid) {
            scope.composer.invalidate(scope);
        }
    }
}
