// Stand-in for Compose's remember.
package runtime;

import kotlin.jvm.functions.Function0;

public final class ComposablesKt {
    // remember { init() } in the current group's next slot
    public static Object remember(Composer composer, Function0 init) {
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
