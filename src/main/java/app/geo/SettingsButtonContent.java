/*
 * Emits the "Settings" text label; its single shared INSTANCE is wrapped by
 * ButtonComposables.settingsButtonContent.
 */
package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material3.TextKt;
import runtime.Composer;

public final class SettingsButtonContent implements Function2 {
    public static final SettingsButtonContent INSTANCE = new SettingsButtonContent();

    public SettingsButtonContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Worked flags: changed 2 gives 2 & 11 = 2, so a skipping composer skips; changed 3 gives
        // 3, so the label is written.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
