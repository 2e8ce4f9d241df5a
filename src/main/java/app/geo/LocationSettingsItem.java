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
    public final KFunction onLocationClick;
    public final KFunction onNotificationClick;
    public final U_2 showLocationDialog$delegate;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        m0.b_2 item = (m0.b_2) scope;
        x0.o_2 $composer = (x0.o_2) composer;
        int index = ((Number) changed).intValue();
        KFunction onLocationClick = this.onLocationClick;
        KFunction onNotificationClick = this.onNotificationClick;
        U_2 showLocationDialog$delegate = this.showLocationDialog$delegate;
        // The body is skipped only when the flags masked with 81 equal 16 and $composer.E() allows
        // it. Otherwise the whole item is emitted.
        if ((index & 81) == 16 && $composer.E()) {
            $composer.S();
        } else {
            J0.i Modifier = J0.i.a;
            o1.k_2 Color = o1.k_2.W;
            u0_2.a(
                    "Location Settings",
                    androidx.compose.foundation.layout.b_2.f(
                            Modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            8.0f,
                            7),
                    0L,
                    0L,
                    Color,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    $composer,
                    196662,
                    0,
                    131036);
            $composer.X(1274492979);
            // The cached action is rebuilt only when onLocationClick changes or the slot is still
            // empty. A new showLocationDialog$delegate alone does not replace it.
            boolean invalid$iv = $composer.f(onLocationClick);
            Object it$iv = $composer.N();
            O_2 empty = x0.l_2.a;
            if (invalid$iv || it$iv == empty) {
                // caseIndex 0 runs onLocationClick, then sets showLocationDialog$delegate to
                // false.
                it$iv = new SettingsAction(onLocationClick, showLocationDialog$delegate, 0);

                $composer.h0(it$iv);
            }
            // Paired with the X(1274492979) call that starts this cached block.
            $composer.q(false);
            Function0 onClick = (Function0) it$iv;
            v0.w.d(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ButtonComposables.enableDebugLocationContent,
                    $composer,
                    805306368,
                    510);
            $composer.X(1274505364);
            // Same caching as the first button, keyed on onNotificationClick. caseIndex 1 also
            // sets showLocationDialog$delegate to false after the callback.
            boolean invalid$iv2 = $composer.f(onNotificationClick);
            Object it$iv2 = $composer.N();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new SettingsAction(onNotificationClick, showLocationDialog$delegate, 1);

                $composer.h0(it$iv2);
            }
            $composer.q(false);
            Function0 onClick2 = (Function0) it$iv2;
            v0.w.d(
                    onClick2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ButtonComposables.disableDebugLocationContent,
                    $composer,
                    805306368,
                    510);
            // Divider under the two buttons separates this section from the next one.
            v0.w.b(
                    androidx.compose.foundation.layout.b_2.e(Modifier, 0, 8.0f), 0.0f, 0L, $composer, 6);
        }
        return Unit.INSTANCE;
    }

    public LocationSettingsItem(KFunction onLocationClick, KFunction onNotificationClick, U_2 showLocationDialog$delegate) {
        this.onLocationClick = onLocationClick;
        this.onNotificationClick = onNotificationClick;
        this.showLocationDialog$delegate = showLocationDialog$delegate;
    }

}
