/*
 * Gives LocationManager ten seconds to deliver a fix. If locationState is still null, the listener
 * is unregistered from LocationManager and registered with Play Services location instead, and
 * statusText reports the switch.
 */
package app.geo

import android.content.Context
import android.location.Location
import android.location.LocationManager

import app.state.ValueState
import ui.OverlaySettings

import kotlinx.coroutines.delay

suspend fun googlePlayLocationFallback(
    locationManager: LocationManager,
    locationListener: GpsLocationListener,
    context: Context,
    locationState: ValueState<Location?>,
    statusText: ValueState<String>
) {
    delay(10000L)
    if (locationState.getValue() == null) {
        locationManager.removeUpdates(locationListener)
        OverlaySettings.requestPlayServicesLocation(context, locationListener)
        statusText.setValue("Using Google Play Services Location")

    }
}
