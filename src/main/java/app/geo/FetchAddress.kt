package app.geo

import android.content.Context
import android.location.Geocoder
import android.location.Location

import app.state.ValueState

/**
 * Reverse geocodes the location into addressState. The platform answers through
 * GeocodeResultListener; errors thrown here reach geocodeAddressCoroutine.
 */
fun fetchAddress(context: Context, location: Location, addressState: ValueState<String?>) {
    Geocoder(context).getFromLocation(location.latitude, location.longitude, 1, GeocodeResultListener(addressState))
}
