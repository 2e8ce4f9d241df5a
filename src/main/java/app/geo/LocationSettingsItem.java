package app.geo;

import v0.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import x0.O_2;
import x0.U_2;

// "Location Settings" item of the settings list: heading, two buttons and a divider.
public final class LocationSettingsItem implements Function3 {
    public final KFunction enableDebugLocation;
    public final KFunction disableDebugLocation;
    public final U_2 showSettingsDialog;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        x0.o_2 composer = (x0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the flags masked with 81 equal 16 and composer.E() allows
        // it. Otherwise the whole item is emitted.
        if ((changed & 81) == 16 && composer.E()) {
            composer.S();
        } else {
            J0.i modifier = J0.i.a;
            o1.k_2 bold = o1.k_2.W;
            u0_2.a(
                    "Location Settings",
                    androidx.compose.foundation.layout.b_2.f(
                            modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            8.0f,
                            7),
                    0L,
                    0L,
                    bold,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    196662,
                    0,
                    131036);
            composer.X(1274492979);
            // The cached action is rebuilt only when enableDebugLocation changes or the slot is still
            // empty. A new showSettingsDialog alone does not replace it.
            boolean enableChanged = composer.f(enableDebugLocation);
            Object enableAction = composer.N();
            O_2 empty = x0.l_2.a;
            if (enableChanged || enableAction == empty) {
                // Kind 0 runs enableDebugLocation, then sets showSettingsDialog to
                // false.
                enableAction = new SettingsAction(enableDebugLocation, showSettingsDialog, 0);

                composer.h0(enableAction);
            }
            // Paired with the X(1274492979) call that starts this cached block.
            composer.q(false);
            Function0 onClick = (Function0) enableAction;
            v0.w.d(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ButtonComposables.enableDebugLocationContent,
                    composer,
                    805306368,
                    510);
            composer.X(1274505364);
            // Same caching as the first button, keyed on disableDebugLocation. kind 1 also
            // sets showSettingsDialog to false after the callback.
            boolean disableChanged = composer.f(disableDebugLocation);
            Object disableAction = composer.N();
            if (disableChanged || disableAction == empty) {
                disableAction = new SettingsAction(disableDebugLocation, showSettingsDialog, 1);

                composer.h0(disableAction);
            }
            composer.q(false);
            Function0 onClick2 = (Function0) disableAction;
            v0.w.d(
                    onClick2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ButtonComposables.disableDebugLocationContent,
                    composer,
                    805306368,
                    510);
            // Divider under the two buttons separates this section from the next one.
            v0.w.b(
                    androidx.compose.foundation.layout.b_2.e(modifier, 0, 8.0f), 0.0f, 0L, composer, 6);
        }
        return Unit.INSTANCE;
    }

    public LocationSettingsItem(KFunction enableDebugLocation, KFunction disableDebugLocation, U_2 showSettingsDialog) {
        this.enableDebugLocation = enableDebugLocation;
        this.disableDebugLocation = disableDebugLocation;
        this.showSettingsDialog = showSettingsDialog;
    }

}
