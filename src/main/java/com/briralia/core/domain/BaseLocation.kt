/*
 * Describes an item with coordinates and a nullable distance, set through updateLocationDistance.
 */
package com.briralia.core.domain

import com.briralia.core.domain.model.Coordinates

interface BaseLocation {
    val coordinates: Coordinates
    val distance: Double?
    fun updateLocationDistance(distance: Double): BaseLocation
}
