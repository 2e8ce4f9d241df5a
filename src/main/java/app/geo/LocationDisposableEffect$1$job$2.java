package app.geo;

import android.content.Context;
import android.location.LocationManager;

import kotlin.coroutines.Continuation;
import x0.U_2;

/**
 * The job that LocationDisposableEffect launches on its gps branch: googlePlayLocationFallback.
 */
public final class LocationDisposableEffect$1$job$2 extends LocationDisposableEffect$1$job$1 {
    public LocationDisposableEffect$1$job$2(LocationManager locationManager, GpsLocationListener listener, Context context, U_2 currentLocation, U_2 gpsStatus, Continuation continuation) {
        super(locationManager, listener, context, currentLocation, gpsStatus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return GooglePlayLocationFallbackKt.googlePlayLocationFallback(this.locationManager, this.listener, this.context, this.currentLocation, this.gpsStatus, (Continuation) continuation);
    }
}
