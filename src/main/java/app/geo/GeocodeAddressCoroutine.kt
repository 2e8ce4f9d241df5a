/*
 * Runs fetchAddress on the IO dispatcher, off the caller's thread. Any exception it throws is
 * logged, and addressState is set to a failure message instead.
 */
package app.geo

import android.content.Context
import android.location.Location
import android.util.Log

import app.state.ValueState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun geocodeAddressCoroutine(
    context: Context,
    location: Location,
    addressState: ValueState<String?>
) {
    try {
        withContext(Dispatchers.IO) {
            fetchAddress(context, location, addressState)
        }
    } catch (e: Exception) {
        Log.e("Geocoder", "Error getting address", e)
        addressState.setValue("Address lookup failed")
    }
}
