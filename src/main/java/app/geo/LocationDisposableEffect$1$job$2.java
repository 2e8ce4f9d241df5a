package app.geo;

import android.content.Context;
import android.location.LocationManager;

import kotlin.coroutines.Continuation;
import runtime.MutableState;

/**
 * The job that LocationDisposableEffect launches on its gps branch: googlePlayLocationFallback.
 */
public final class LocationDisposableEffect$1$job$2 extends LocationDisposableEffect$1$job$1 {
    public LocationDisposableEffect$1$job$2(LocationManager locationManager, GpsLocationListener listener, Context context, MutableState currentLocation, MutableState gpsStatus, Continuation continuation) {
        super(locationManager, listener, context, currentLocation, gpsStatus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return GooglePlayLocationFallbackKt.googlePlayLocationFallback(this.locationManager, this.listener, this.context, this.currentLocation, this.gpsStatus, (Continuation) continuation);
    }
}
