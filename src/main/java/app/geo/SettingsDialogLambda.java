/*
 * Zero-argument callback that hides the settings dialog by clearing the captured MutableState
 * flag.
 */
package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import ui.OverlaySettings;

/**
 * Both kinds target the same flag. 0 writes Boolean.FALSE directly, and any other value passes
 * false to OverlaySettings.setBooleanState. LocationEffectLambda creates the kind 1 form.
 */
public final class SettingsDialogLambda implements Function0 {
    public final int kind;
    public final MutableState showSettingsDialog;

    /**
     * Arguments come as state then kind, the reverse of the field order.
     */
    public SettingsDialogLambda(MutableState state, int kind) {
        this.kind = kind;
        this.showSettingsDialog = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            MutableState showSettingsDialog = this.showSettingsDialog;
            // A null state throws here before any write, and the same check guards the other
            // branch.
            Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
            showSettingsDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        MutableState showSettingsDialog = this.showSettingsDialog;
        Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
        OverlaySettings.setBooleanState(showSettingsDialog, false);
        return Unit.INSTANCE;
    }
}
