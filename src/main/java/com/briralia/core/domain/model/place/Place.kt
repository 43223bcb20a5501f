/*
 * Describes a named location with its address, coordinates and category.
 */
package com.briralia.core.domain.model.place

import com.briralia.core.domain.model.Coordinates

data class Place(
    val name: String,
    val address: String,
    val coordinates: Coordinates,
    val type: PlaceType,
)
