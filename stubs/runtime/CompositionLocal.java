// Stand-in for Compose's CompositionLocal: its value is computed for the reading composer.
package runtime;

import kotlin.jvm.functions.Function1;

public final class CompositionLocal {
    public final Function1 value;

    public CompositionLocal(Function1 value) {
        this.value = value;
    }
}
