/*
 * Groups bottle entries under one id and vintage, each bottle listing its own locations.
 */
package com.briralia.core.domain.model.wine_availability

data class Availability(
    val id: Int,
    val vintage: Int,
    val bottles: List<Bottle>
)
