package app.geo

import android.location.Location
import android.os.Handler
import android.os.Looper

import app.state.HolderState
import app.state.ValueState

import util.OverlaySettings

/**
 * Loads a static Mapbox map of the location, at the saved zoom, into the held web view and puts
 * its address in mapUrl.
 */
fun loadMapboxMap(location: Location, apiKey: String, webView: HolderState, mapUrl: ValueState<String>) {
    val center = "${location.longitude},${location.latitude}"
    loadMap("https://api.mapbox.com/styles/v1/mapbox/streets-v12/static/pin-s+ff0000($center)/$center,${savedZoom(webView)}/600x400?access_token=$apiKey", webView, mapUrl)
}

/**
 * The same with a Geoapify static map.
 */
fun loadGeoapifyMap(location: Location, apiKey: String, webView: HolderState, mapUrl: ValueState<String>) {
    val center = "lonlat:${location.longitude},${location.latitude}"
    loadMap("https://maps.geoapify.com/v1/staticmap?style=osm-bright&width=600&height=400&center=$center&zoom=${savedZoom(webView)}&marker=$center&apiKey=$apiKey", webView, mapUrl)
}

private fun savedZoom(webView: HolderState): Int = OverlaySettings.readMapZoom(webView.getView().context)

// The web view is loaded on the main thread, whether or not it is attached just now.
private fun loadMap(url: String, webView: HolderState, mapUrl: ValueState<String>) {
    val view = webView.getView()
    Handler(Looper.getMainLooper()).post { view.loadUrl(url) }
    mapUrl.setValue(url)
}
