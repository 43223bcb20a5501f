/*
 * Vintage entry nested in LocationDto; bottles is its only non-nullable field.
 */
package com.briralia.wine_profile.data.remote.dto

import com.briralia.core.data.remote.dto.bottle.BottleDto

data class LocationVintageDto(
    val id: Int?,
    val vintage: Int?,
    val bottles: List<BottleDto>
)
