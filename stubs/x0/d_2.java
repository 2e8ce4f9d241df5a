// Stand-in for Compose runtime top-level calls: node updates, changed flags, state, remember and effects.
package x0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    // Updater.set: applies the value to the node being built
    public static void M(Object value, c1.e_2 setter, o_2 composer) {
        setter.a(composer.node(), value);
    }

    // updateChangedFlags: a restart passes its flags on as they are
    public static int P(int flags) {
        return flags;
    }

    // mutableStateOf
    public static U_2 R(Object value) {
        return new Z_2<>(value);
    }

    // remember { init() } in the current group's next slot
    public static Object K(o_2 composer, Function0 init) {
        Object value = composer.N();
        if (value == l_2.a) {
            value = init.invoke();
            composer.h0(value);
        }
        return value;
    }

    // An effect in a slot, disposed when its key changes, its group leaves or the composition ends.
    static final class Effect implements B_2 {
        final Object key;
        B_2 result;
        Job job;

        Effect(Object key) {
            this.key = key;
        }

        @Override
        public void dispose() {
            if (result != null) {
                result.dispose();
            }
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    // Runs start after the pass when the slot holds no effect of this key yet.
    private static void effect(Object key, o_2 composer, java.util.function.Consumer<Effect> start) {
        Object slot = composer.N();
        if (slot instanceof Effect && Intrinsics.areEqual(((Effect) slot).key, key)) {
            return;
        }
        if (slot instanceof Effect) {
            ((Effect) slot).dispose();
        }
        Effect effect = new Effect(key);
        composer.h0(effect);
        composer.afterPass(() -> start.accept(effect));
    }

    // DisposableEffect(key): effect is invoked with a C_2 and returns the B_2 to dispose
    public static void c(Object key, Function1 effect, o_2 composer) {
        effect(key, composer, started -> started.result = (B_2) effect.invoke(new C_2()));
    }

    // LaunchedEffect(key): block is invoked as (scope, continuation) on the main dispatcher
    public static void e(Object key, Function2 block, o_2 composer) {
        effect(key, composer, started -> started.job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
