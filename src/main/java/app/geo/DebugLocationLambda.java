/*
 * Composable-function wrapper that starts location updates. When invoked with a Composer, it
 * forwards the captured LocationManager, the MainLambda listener and the enable and disable
 * debug-location callbacks to OverlaySettings.startLocationUpdates.
 */
package app.geo;

import android.location.LocationManager;

import callbacks.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import ui.OverlaySettings;

public final class DebugLocationLambda implements Function2 {
    public final LocationManager locationManager;
    public final MainLambda listener;
    public final ActionCallback enableDebugLocation;
    public final ActionCallback disableDebugLocation;

    public DebugLocationLambda(LocationManager locationManager, MainLambda listener, ActionCallback enableDebugLocation, ActionCallback disableDebugLocation, int flags) {
        this.locationManager = locationManager;
        this.listener = listener;
        this.enableDebugLocation = enableDebugLocation;
        this.disableDebugLocation = disableDebugLocation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LocationManager locationManager = this.locationManager;
        // A null manager throws here, so startLocationUpdates is never reached with one.
        Intrinsics.checkNotNullParameter(locationManager, "$locationManager");
        // The changed flags handed on come from updateChangedFlags(9), not from changedArg.
        OverlaySettings.startLocationUpdates(locationManager, this.listener, this.enableDebugLocation, this.disableDebugLocation, composer, runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
