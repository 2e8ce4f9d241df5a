package app.geo;

import android.location.LocationManager;

import com.app.geotagvideocamera.MainActivity;

import callbacks.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.MutableState;
import ui.OverlaySettings;

/**
 * Kind 0 needs a MainActivity as its captured value and starts location updates. Any other
 * value needs a MutableState and draws the close button.
 */
public final class LocationEffectLambda implements Function2 {
    public final int kind;
    public final Object captured;

    public LocationEffectLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind == 0) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                MainActivity mainActivity = (MainActivity) this.captured;
                LocationManager locationManager = mainActivity.locationManager;
                // locationManager is a late-initialised field. Reading it before the activity
                // assigns it throws here instead of passing null on.
                if (locationManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                    throw null;
                }
                ActionCallback actionCallback = new ActionCallback(0, mainActivity, MainActivity.class, "enableDebugTestLocation", "enableDebugTestLocation()V", 0, 2);
                // Both debug-location callbacks are bound by name to methods on MainActivity and
                // are handed in alongside a kind 0 MainLambda.
                OverlaySettings.startLocationUpdates(locationManager, new MainLambda(0, mainActivity), actionCallback, new ActionCallback(0, mainActivity, MainActivity.class, "disableDebugTestLocation", "disableDebugTestLocation()V", 0, 3), composer, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // A new SettingsDialogLambda with kind 1 is built and passed to updateRememberedValue only
            // when rememberedValue() returns Composer.Empty. Otherwise the value it returned is used as is.
            composer.startReplaceableGroup(82674261);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == runtime.Composer.Empty) {
                rememberedValue = new SettingsDialogLambda((MutableState) this.captured, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.end(false);
            // A click runs SettingsDialogLambda's kind 1 branch, which passes false to
            // OverlaySettings.setBooleanState for the settings-dialog state.
            material3.ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, ButtonComposables.closeButtonContent, composer, 805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
