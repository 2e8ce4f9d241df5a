// Stand-in for Compose's CompositionLocal: its value is computed for the reading composer.
package x0;

import kotlin.jvm.functions.Function1;

public final class w0_2 {
    public final Function1 value;

    public w0_2(Function1 value) {
        this.value = value;
    }
}
