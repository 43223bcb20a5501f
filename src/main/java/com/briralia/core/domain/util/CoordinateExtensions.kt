package com.briralia.core.domain.util

import com.briralia.core.domain.model.Coordinates
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * returns distance between two coordinates in meters
 */
fun Coordinates.haversineDistanceFrom(secondCoordinates: Coordinates): Double {
    // A null lat or long is read as 0.0, so a missing coordinate measures from the equator or the
    // prime meridian rather than failing.
    val R = 6371e3 // metres
    val φ1 = Math.toRadians(lat ?: 0.0) // φ, λ in radians
    val φ2 = Math.toRadians(secondCoordinates.lat ?: 0.0)
    val Δφ = Math.toRadians((secondCoordinates.lat ?: 0.0) - (lat ?: 0.0))
    val Δλ = Math.toRadians((secondCoordinates.long ?: 0.0) - (long ?: 0.0))
    val a = sin(Δφ / 2).pow(2) + cos(φ1) * cos(φ2) * sin(Δλ / 2).pow(2)
    // c is the central angle in radians; two points 90° of longitude apart on the equator give c =
    // π/2, about 10,007 km.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return R * c // distance in metres
}
