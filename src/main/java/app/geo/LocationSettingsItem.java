package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import material3.TextKt;
import runtime.MutableState;

// "Location Settings" item of the settings list: heading, two buttons and a divider.
public final class LocationSettingsItem implements Function3 {
    public final KFunction enableDebugLocation;
    public final KFunction disableDebugLocation;
    public final MutableState showSettingsDialog;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the flags masked with 81 equal 16 and composer.getSkipping() allows
        // it. Otherwise the whole item is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composeui.Modifier modifier = composeui.Modifier.Companion;
            text.FontWeight bold = text.FontWeight.Bold;
            TextKt.Text(
                    "Location Settings",
                    androidx.compose.foundation.layout.PaddingKt.padding(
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
            composer.startReplaceableGroup(1274492979);
            // The cached action is rebuilt only when enableDebugLocation changes or the slot is still
            // empty. A new showSettingsDialog alone does not replace it.
            boolean enableChanged = composer.changed(enableDebugLocation);
            Object enableAction = composer.rememberedValue();
            Object empty = runtime.Composer.Empty;
            if (enableChanged || enableAction == empty) {
                // Kind 0 runs enableDebugLocation, then sets showSettingsDialog to
                // false.
                enableAction = new SettingsAction(enableDebugLocation, showSettingsDialog, 0);

                composer.updateRememberedValue(enableAction);
            }
            // Paired with the startReplaceableGroup(1274492979) call that starts this cached block.
            composer.end(false);
            Function0 onClick = (Function0) enableAction;
            material3.ButtonKt.TextButton(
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
            composer.startReplaceableGroup(1274505364);
            // Same caching as the first button, keyed on disableDebugLocation. kind 1 also
            // sets showSettingsDialog to false after the callback.
            boolean disableChanged = composer.changed(disableDebugLocation);
            Object disableAction = composer.rememberedValue();
            if (disableChanged || disableAction == empty) {
                disableAction = new SettingsAction(disableDebugLocation, showSettingsDialog, 1);

                composer.updateRememberedValue(disableAction);
            }
            composer.end(false);
            Function0 onClick2 = (Function0) disableAction;
            material3.ButtonKt.TextButton(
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
            material3.DividerKt.HorizontalDivider(
                    androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0, 8.0f), 0.0f, 0L, composer, 6);
        }
        return Unit.INSTANCE;
    }

    public LocationSettingsItem(KFunction enableDebugLocation, KFunction disableDebugLocation, MutableState showSettingsDialog) {
        this.enableDebugLocation = enableDebugLocation;
        this.disableDebugLocation = disableDebugLocation;
        this.showSettingsDialog = showSettingsDialog;
    }

}
