// Stand-in for Compose's effects: DisposableEffect and LaunchedEffect, run after the pass and disposed with their key.
package runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectsKt {
    // An effect in a slot, disposed when its key changes, its group leaves or the composition ends.
    static final class Effect implements DisposableEffectResult {
        final Object key;
        DisposableEffectResult result;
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
    private static void effect(Object key, Composer composer, java.util.function.Consumer<Effect> start) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Effect && Intrinsics.areEqual(((Effect) slot).key, key)) {
            return;
        }
        if (slot instanceof Effect) {
            ((Effect) slot).dispose();
        }
        Effect effect = new Effect(key);
        composer.updateRememberedValue(effect);
        composer.afterPass(() -> start.accept(effect));
    }

    // effect is invoked with a DisposableEffectScope and returns the DisposableEffectResult to dispose
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        effect(key, composer, started -> started.result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope()));
    }

    // block is invoked as (scope, continuation) on the main dispatcher
    public static void LaunchedEffect(Object key, Function2 block, Composer composer) {
        effect(key, composer, started -> started.job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
