/*
 * Pairs a bottle volume, stored as a Double, with its list of locations.
 */
package com.briralia.core.domain.model.wine_availability

data class Bottle(
    val id: Int,
    val volume: Double,
    val locations: List<Location>
)
