package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.OverlaySettings;
import x0.U_2;

/**
 * Both kinds target the same flag. 0 writes Boolean.FALSE directly, and any other value passes
 * false to OverlaySettings.setBooleanState. LocationEffectLambda creates the kind 1 form.
 */
public final class SettingsDialogLambda implements Function0 {
    public final int kind;
    public final U_2 showSettingsDialog;

    public SettingsDialogLambda(U_2 state, int kind) {
        this.kind = kind;
        this.showSettingsDialog = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            U_2 showSettingsDialog = this.showSettingsDialog;
            Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
            showSettingsDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        U_2 showSettingsDialog = this.showSettingsDialog;
        Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
        OverlaySettings.setBooleanState(showSettingsDialog, false);
        return Unit.INSTANCE;
    }
}
