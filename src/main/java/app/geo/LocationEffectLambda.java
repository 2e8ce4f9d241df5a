package app.geo;

import android.location.LocationManager;

import com.app.geotagvideocamera.MainActivity;

import callbacks.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.OverlaySettings;
import x0.U_2;
import x0.o_2;

/**
 * Kind 0 needs a MainActivity as its captured value and starts location updates. Any other
 * value needs a U_2 and draws the close button.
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
            o_2 composer = (o_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer.E()) {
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
                composer.S();
            }
            return Unit.INSTANCE;
        }
        o_2 composer = (o_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.E()) {
            // A new SettingsDialogLambda with kind 1 is built and passed to h0 only when N()
            // returns x0.l_2.a. Otherwise the value N() returned is used as is.
            composer.X(82674261);
            Object rememberedValue = composer.N();
            if (rememberedValue == x0.l_2.a) {
                rememberedValue = new SettingsDialogLambda((U_2) this.captured, 1);
                composer.h0(rememberedValue);
            }
            composer.q(false);
            // A click runs SettingsDialogLambda's kind 1 branch, which passes false to
            // OverlaySettings.setBooleanState for the settings-dialog state.
            v0.w.d((Function0) rememberedValue, null, false, null, null, null, null, ButtonComposables.closeButtonContent, composer, 805306374, 510);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
