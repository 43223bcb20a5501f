/*
 * Map helpers that open directions or a place search in the browser through map URLs, draw a
 * static lite-mode map image into an ImageView, and compute the great-circle distance between two
 * coordinates. The direction functions build a query URL and pass it to openBrowser. distanceInKm
 * relies on the private degree and radian converters below it.
 */
package com.briralia.vinify.util

import android.graphics.BitmapFactory
import android.location.Location
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Store
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

private const val GOOGLE_MAPS_BASE_URL = "https://maps.google.com/maps"

fun Fragment.openGoogleDirection(fromLocation: LatLng? = null, toLocation: LatLng) {
    // With only a destination, the URL carries daddr alone, e.g. "?daddr=59.9,10.7". With a start
    // point, saddr comes first so the route begins there.
    val addressUrl = if (fromLocation == null)
        "$GOOGLE_MAPS_BASE_URL?daddr=${toLocation.latitude},${toLocation.longitude}"
    else "$GOOGLE_MAPS_BASE_URL?saddr=${fromLocation.latitude},${fromLocation.longitude}" +
            "&daddr=${toLocation.latitude},${toLocation.longitude}"
    requireContext().openBrowser(addressUrl)
}

fun Fragment.openGoogleDirection(toAddress: String) {
    // The address text is appended after q= as given, which asks the map for a search rather than
    // a route.
    val addressUrl = "$GOOGLE_MAPS_BASE_URL?q=$toAddress"
    requireContext().openBrowser(addressUrl)
}

fun Fragment.openStoreGoogleDirection(store: Store?, fromLocation: Location?) {
    // Does nothing unless the store and both its coordinates are present. This check also lets the
    // compiler treat store.lat and store.long as non-null.
    if (store?.lat != null && store.long != null) {
        val toLatLng = LatLng(store.lat, store.long)
        val fromLatLng = if (fromLocation == null) null else LatLng(
            fromLocation.latitude,
            fromLocation.longitude
        )
        openGoogleDirection(fromLatLng, toLatLng)
    }
}

fun ImageView.setMapScreenshotForLocation(
    location: LatLng,
    isLocation: Boolean = false
) {
    // Lite mode renders a static map, which is all the snapshot needs.
    val options = GoogleMapOptions()
        .compassEnabled(false)
        .mapToolbarEnabled(false)
        .liteMode(true)
    val mapView = MapView(context, options)
    // onCreate must run before getMapAsync; null means there is no saved state.
    mapView.onCreate(null)
    mapView.getMapAsync { googleMap ->
        val iconResource = if (isLocation) R.drawable.ic_restaurant_pin else R.drawable.ic_store_pin
        val icon = MarkerOptions().position(location)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, iconResource)))
        googleMap.apply {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json))
            moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15F))
            addMarker(icon)
        }
        // The MapView is never attached to a window, so it is measured and laid out by hand at 700
        // by 700 pixels to give the snapshot a size.
        mapView.measure(
            View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY)
        )
        mapView.layout(0, 0, 700, 700)
        // The snapshot waits until tiles are loaded, and the view is destroyed only once a
        // non-null bitmap arrives.
        googleMap.setOnMapLoadedCallback {
            googleMap.snapshot { bmp ->
                bmp?.let {
                    setImageBitmap(bmp)
                    mapView.onDestroy()
                }
            }
        }
    }
}

/**
 * Uses the spherical law of cosines: acos gives the central angle, which is converted to degrees.
 * That is multiplied by 60 nautical miles per degree, then by 1.1515 for statute miles, then by
 * 1.609344 for km. Example: (0,0) and (0,1) are 1 degree apart, giving 69.09 miles, about 111.2
 * km.
 */
fun distanceInKm(location1: LatLng, location2: LatLng): Double {
    val theta: Double = location1.longitude - location2.longitude
    var dist: Double = sin(deg2rad(location1.latitude)) * sin(deg2rad(location2.latitude)) +
            cos(deg2rad(location1.latitude)) * cos(deg2rad(location2.latitude)) *
            cos(deg2rad(theta))
    dist = acos(dist)
    dist = rad2deg(dist)
    dist *= 60 * 1.1515
    dist *= 1.609344
    return dist
}

private fun deg2rad(deg: Double): Double {
    return deg * PI / 180.0
}

private fun rad2deg(rad: Double): Double {
    return rad * 180.0 / PI
}
