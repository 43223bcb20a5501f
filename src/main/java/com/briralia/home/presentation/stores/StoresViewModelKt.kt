/*
 * Computes the haversine great-circle distance between two coordinates on a sphere with a radius
 * of 6371 km. The stores list uses it to rank stores by their distance from the user.
 */
@file:JvmName("StoresViewModelKt")

package com.briralia.home.presentation.stores

import com.briralia.core.domain.model.Coordinates
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// Great-circle distance between two coordinates, in meters
fun haversine(firstCoordinate: Coordinates, secondCoordinate: Coordinates): Double {
    // A null latitude or longitude counts as 0.0, so a missing coordinate is measured from that
    // point instead of failing.
    val longitudeDifference = Math.toRadians((secondCoordinate.long ?: 0.0) - (firstCoordinate.long ?: 0.0))
    val latitudeDifference = Math.toRadians((secondCoordinate.lat ?: 0.0) - (firstCoordinate.lat ?: 0.0))
    val firstCoordinateInRadians = Math.toRadians(firstCoordinate.lat ?: 0.0)
    val secondCoordinateInRadians = Math.toRadians(secondCoordinate.lat ?: 0.0)

    val a = sin(latitudeDifference / 2).pow(2.0) +
            sin(longitudeDifference / 2).pow(2.0) * cos(firstCoordinateInRadians) * cos(secondCoordinateInRadians)
    // c is the central angle in radians; using atan2 keeps it well defined even when a is close to
    // 1.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    val earthRadiusInMeters = 6371000.0

    return earthRadiusInMeters * c
}
