/*
 * Republishes location callbacks into three Compose states. Every fix stores the Location, its
 * speed in km/h and a status string, while provider enable and disable events change only the
 * status.
 */
package app.geo;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import runtime.MutableFloatState;
import runtime.MutableState;

public final class GpsLocationListener implements LocationListener {
    public final MutableState locationState;
    public final MutableFloatState speedState;
    public final MutableState statusState;

    public GpsLocationListener(MutableState locationState, MutableFloatState speedState, MutableState statusState) {
        this.locationState = locationState;
        this.speedState = speedState;
        this.statusState = statusState;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        String status;
        int accuracy;
        Intrinsics.checkNotNullParameter(location, "location");
        // The Location is written before speed and status, so once the method returns all three
        // states reflect the same fix.
        this.locationState.setValue(location);
        // m/s to km/h
        float speed = location.getSpeed() * 3.6f;
        // Example: 5 m/s becomes 18 km/h.
        this.speedState.setFloatValue(speed);
        // The 10 m threshold is inclusive: 10.0 gives "GPS Fixed", while 23.7 is truncated by the
        // int cast to "GPS Active (23m)".
        if (location.getAccuracy() <= 10.0f) {
            status = "GPS Fixed";
        } else {
            StringBuilder sb = new StringBuilder("GPS Active (");
            accuracy = (int) location.getAccuracy();
            sb.append(accuracy);
            sb.append("m)");
            status = sb.toString();
        }
        this.statusState.setValue(status);
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.statusState.setValue("GPS Disabled");
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.statusState.setValue("GPS Enabled");
    }

    /**
     * Status changes are ignored; only fixes and provider on/off events update the status text.
     */
    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
