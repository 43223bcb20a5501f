/*
 * Immutable record for one nearby place, its kind and distance; imageUrl may be null.
 */
package com.briralia.core.domain.model.nearest_location

data class NearestLocation(
    val id: Int,
    val distance: Double,
    val name: String,
    val winesCount: Int,
    val imageUrl: String?,
    val type: LocationType,
    val hasPdf: Boolean
)
