package app.geo;

import android.content.Context;
import android.location.LocationManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;

/**
 * The job that LocationDisposableEffect launches on its network branch: locationManagerFallback.
 */
public class LocationDisposableEffect$1$job$1 implements Function2 {
    public final LocationManager locationManager;
    public final GpsLocationListener listener;
    public final Context context;
    public final MutableState currentLocation;
    public final MutableState gpsStatus;

    public LocationDisposableEffect$1$job$1(LocationManager locationManager, GpsLocationListener listener, Context context, MutableState currentLocation, MutableState gpsStatus, Continuation continuation) {
        this.locationManager = locationManager;
        this.listener = listener;
        this.context = context;
        this.currentLocation = currentLocation;
        this.gpsStatus = gpsStatus;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return LocationManagerFallbackKt.locationManagerFallback(this.locationManager, this.listener, this.context, this.currentLocation, this.gpsStatus, (Continuation) continuation);
    }
}
