package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.OverlaySettings;
import x0.U_2;

/**
 * Both classIds target the same flag. 0 writes Boolean.FALSE directly, and any other value passes
 * false to OverlaySettings.setBooleanState. LocationEffectLambda creates the classId 1 form.
 */
public final class SettingsDialogLambda implements Function0 {
    public final int $r8$classId;
    public final U_2 showSettingsDialog$delegate;

    public SettingsDialogLambda(U_2 state, int classId) {
        this.$r8$classId = classId;
        this.showSettingsDialog$delegate = state;
    }

    @Override
    public final Object invoke() {
        if (this.$r8$classId == 0) {
            U_2 showSettingsDialog = this.showSettingsDialog$delegate;
            Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
            showSettingsDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        U_2 showSettingsDialog = this.showSettingsDialog$delegate;
        Intrinsics.checkNotNullParameter(showSettingsDialog, "$showSettingsDialog$delegate");
        OverlaySettings.setBooleanState(showSettingsDialog, false);
        return Unit.INSTANCE;
    }
}
