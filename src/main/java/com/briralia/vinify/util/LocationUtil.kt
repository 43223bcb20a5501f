/*
 * Wraps the fused location provider and the platform Geocoder for a singleton built on the
 * application context. A screen calls permissionSetup first, which creates the location client and
 * either reads the last known location at once or asks for coarse and fine location. The
 * permission result map is then passed to the public setLocationListener, which does the read if
 * permissions are now granted. Each successful read is also cached in currentLocation. The two
 * geocoding helpers convert between a Location and a single address line, using only the first
 * match.
 */
package com.briralia.vinify.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationUtil @Inject constructor(@ApplicationContext val context: Context) {

    companion object {
        private const val PERMISSION_CODE = 100
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Set only in permissionSetup, so the public setLocationListener throws
     * UninitializedPropertyAccessException if it runs before permissionSetup.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the last value passed by the success listener, which can be null when the provider has
     * no last known location.
     */
    var currentLocation: Location? = null

    @SuppressLint("MissingPermission")
    fun permissionSetup(
        activity: Activity,
        permissionLauncher: ActivityResultLauncher<Array<String>>,
        locationCallback: (Location?) -> Unit
    ) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        if (checkPermissions()) {
            setLocationListener(activity, mFusedLocationClient, locationCallback)
        } else {
            permissionLauncher.launch(PERMISSIONS)
            ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_CODE)
        }
    }

    /**
     * True only when both coarse and fine location are granted, so granting only coarse still
     * counts as not permitted.
     */
    private fun checkPermissions() = PERMISSIONS.all {
        ActivityCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun setLocationListener(
        activity: Activity,
        permissions: Map<String, Boolean>,
        locationCallback: (Location?) -> Unit
    ) {
        // Each map entry is handled on its own, so the callback can run once per entry, with null
        // for each denied one.
        for ((_, value) in permissions) {
            if (value) {
                if (checkPermissions()) {
                    setLocationListener(activity, mFusedLocationClient, locationCallback)
                }
            } else {
                locationCallback(null)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun setLocationListener(
        activity: Activity,
        mFusedLocationClient: FusedLocationProviderClient,
        locationCallback: (Location?) -> Unit
    ) {
        // The success listener is scoped to the activity and is removed when it stops; the failure
        // listener below is attached to a second lastLocation task.
        mFusedLocationClient.lastLocation
            .addOnSuccessListener(activity) { location ->
                currentLocation = location
                locationCallback(location)
            }
        mFusedLocationClient.lastLocation
            .addOnFailureListener { locationCallback(null) }
    }

    /**
     * Geocoder.getFromLocation runs synchronously and can block on network I/O, so callers should
     * stay off the main thread.
     */
    fun getAddressFromLocation(location: Location?): String? {
        if (location == null) return null

        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>? =
            geocoder.getFromLocation(location.latitude, location.longitude, 1)

        // A null or empty result list both give null; otherwise only the first line of the first
        // address is returned.
        return if (addresses?.isNotEmpty() == true) {
            addresses[0].getAddressLine(0)
        } else {
            null
        }
    }

    /**
     * Null, empty or whitespace-only input skips the geocoder and returns null.
     */
    fun getLocationFromAddress(address: String?): Location? {
        var location: Location? = null

        if (!address.isNullOrBlank()) {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses: List<Address>? = geocoder.getFromLocationName(address, 1)

            if (addresses?.isNotEmpty() == true) {
                // The string is only the provider name of the new Location; only latitude and
                // longitude are copied from the match.
                location = Location("Pin location")
                location.latitude = addresses[0].latitude
                location.longitude = addresses[0].longitude
            }
        }

        return location
    }
}
