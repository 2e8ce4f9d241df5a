// Stand-in for Play Services' fused location client: delivers the device LocationManager's fixes (passive provider) to the listener.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public final class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The listener is registered as it is, so LocationManager.removeUpdates(listener) also ends these updates. */
    public void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.intervalMillis, 0.0f, listener, looper);
    }
}
