/*
 * Follows the same flow as googlePlayLocationFallback. After ten seconds without a location in
 * locationState, updates move from LocationManager to Play Services location through the same
 * listener, and statusText says so.
 */
package app.geo

import android.content.Context
import android.location.Location
import android.location.LocationManager

import app.state.ValueState
import ui.OverlaySettings

import kotlinx.coroutines.delay

suspend fun locationManagerFallback(
    locationManager: LocationManager,
    locationListener: GpsLocationListener,
    context: Context,
    locationState: ValueState<Location?>,
    statusText: ValueState<String>
) {
    delay(10000L) // 10 seconds
    // A location received within the delay leaves LocationManager in use.
    if (locationState.getValue() == null) {
        // Fallback to Google Play Services Location if LocationManager fails
        locationManager.removeUpdates(locationListener)
        OverlaySettings.requestPlayServicesLocation(context, locationListener)
        statusText.setValue("Using Google Play Services Location")

    }
}
