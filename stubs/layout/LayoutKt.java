// Stand-in for Compose's modifierMaterializerOf.
package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    // The materializer applies modifier to the node being built; invoked as (updater, composer, changed).
    public static runtime.ComposableLambdaImpl modifierMaterializerOf(composeui.Modifier modifier) {
        return new runtime.ComposableLambdaImpl(0, (Function3) (updater, composer, changed) -> {
            runtime.Composer c = (runtime.Composer) composer;
            modifier.applyTo(c.node(), c);
            return Unit.INSTANCE;
        }, false);
    }
}
