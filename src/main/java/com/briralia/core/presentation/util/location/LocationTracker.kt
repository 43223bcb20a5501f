/*
 * Reads the last position the fused provider has cached and turns it into Coordinates, checking
 * the location permission first so the platform call is made only when it is granted.
 */
package com.briralia.core.presentation.util.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.briralia.core.domain.model.Coordinates
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.tasks.await

/**
 * The device's last known position; both coordinates are null without the location permission or
 * a known position.
 */
class LocationTracker(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val application: Application
) {

    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Coordinates {
        // Either the coarse or the fine permission is enough.
        val granted = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).any { ContextCompat.checkSelfPermission(application, it) == PackageManager.PERMISSION_GRANTED }
        val location = if (granted) {
            // A failed task becomes null through runCatching, and a null location gives null
            // latitude and longitude below.
            runCatching { fusedLocationProviderClient.lastLocation.await() }.getOrNull()
        } else null
        return Coordinates(lat = location?.latitude, long = location?.longitude)
    }
}
