/*
 * Loads a map for location into webView and mapUrl, trying Mapbox first and Geoapify second. Each
 * key is read from ApiKeyPrefs, and each load runs on the IO dispatcher.
 */
package app.geo

import android.content.Context
import android.location.Location
import android.util.Log

import app.state.HolderState
import app.state.ValueState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMapCoroutine(
    context: Context,
    location: Location,
    webView: HolderState,
    mapUrl: ValueState<String>
) {
    // Try Mapbox first
    try {
        val mapboxApiKey = ApiKeyPrefs.getApiKey(context, "mapbox_key")

        if (mapboxApiKey.isNullOrEmpty()) {
            Log.d("MapDebug", "No Mapbox API key provided, trying Geoapify")
            // Throwing here routes a missing Mapbox key into the same catch as a failed Mapbox
            // load, so both fall through to Geoapify.
            throw Exception("No Mapbox API key provided")
        }

        withContext(Dispatchers.IO) {
            loadMapboxMap(location, mapboxApiKey, webView, mapUrl)
        }
        return
    } catch (e: Exception) {
        // Mapbox failed, try Geoapify
    }

    // If Mapbox failed, try Geoapify
    try {
        val geoapifyApiKey = ApiKeyPrefs.getApiKey(context, "geoapify_key")

        if (geoapifyApiKey.isNullOrEmpty()) {
            Log.e("MapDebug", "No API keys provided for map services")
            // Without a Geoapify key either, nothing is loaded and only an error is logged.
            return
        }

        withContext(Dispatchers.IO) {
            loadGeoapifyMap(location, geoapifyApiKey, webView, mapUrl)
        }

    } catch (e: Exception) {
        Log.e("MapDebug", "All map loading attempts failed: ${e.message}", e)
    }
}
