/*
 * Finds the device's current position once, then gives each location a distance in kilometres
 * computed with the haversine formula. Each distance is rounded up to two decimals and written
 * back through updateLocationDistance, and the list is returned nearest first.
 */
package com.briralia.core.domain.usecase

import com.briralia.core.domain.BaseLocation
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.presentation.util.location.LocationTracker
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Sorts locations by their distance from the device's current location.
 */
class SortLocationsBasedOnDistanceUseCase @Inject constructor(
    private val locationTracker: LocationTracker
) {
    suspend operator fun <T: BaseLocation> invoke(
        locations: List<T>
    ): List<T> {
        // The position is fetched once per call and shared by every location, and this call
        // suspends until it arrives.
        val currentLocation = locationTracker.getCurrentLocation()

        // sortedBy is stable, so locations at the same rounded distance keep their input order.
        return locations.map {
            val distanceInKm = haversine(
                firstCoordinate = it.coordinates,
                secondCoordinate = currentLocation
            )
            // Building the BigDecimal from the string form keeps the printed digits, and
            // RoundingMode.UP rounds away from zero, so 1.231 km becomes 1.24. The result is cast
            // back to T so callers keep their own type.
            @Suppress("UNCHECKED_CAST")
            it.updateLocationDistance(
                distance = BigDecimal(distanceInKm.toString())
                    .setScale(2, RoundingMode.UP)
                    .toDouble()
            ) as T
        }.sortedBy { it.distance }
    }

    /**
     * Calculates distance between coordinates
     */
    private fun haversine(
        firstCoordinate: Coordinates,
        secondCoordinate: Coordinates
    ): Double {
        // A missing latitude or longitude counts as 0.0, so such a point is measured as if it lay
        // at 0,0.
        val lat1: Double = Math.toRadians(firstCoordinate.lat ?: 0.0)
        val lat2: Double = Math.toRadians(secondCoordinate.lat ?: 0.0)
        val dLat: Double = Math.toRadians((secondCoordinate.lat ?: 0.0) - (firstCoordinate.lat ?: 0.0))
        val dLon: Double = Math.toRadians((secondCoordinate.long ?: 0.0) - (firstCoordinate.long ?: 0.0))

        // Haversine formula
        val a: Double = sin(dLat / 2.0).pow(2.0) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2.0)
        // c is the central angle in radians, and the radius turns it into metres; for example, c =
        // 0.001 gives 6371 m, returned as 6.371 km.
        val c: Double = 2.0 * atan2(sqrt(a), sqrt(1 - a))

        // Radius of earth in meters
        val r: Double = 6371000.0

        return (r * c) / 1000.0 // Return distance in kilometers
    }
}
