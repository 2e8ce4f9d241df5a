package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.u0_2;
import x0.o_2;

public final class SettingsButtonContent implements Function2 {
    public static final SettingsButtonContent INSTANCE = new SettingsButtonContent();

    public SettingsButtonContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // This two-argument form masks with 11 and compares to 2, where DebugButtonContent uses 81
        // and 16. The rest of the skip rule is the same.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.E()) {
            u0_2.a("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
