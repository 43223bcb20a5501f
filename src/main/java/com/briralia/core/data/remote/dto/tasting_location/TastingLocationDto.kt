/*
 * Holds one tasting location record, with every field nullable, and nests its follow data as
 * another nullable object.
 */
package com.briralia.core.data.remote.dto.tasting_location

import com.briralia.core.data.remote.dto.tasting_location_follow.TastingLocationFollowDto

/**
 * As a data class, its equality and copy cover every field, including the nested follow object.
 */
data class TastingLocationDto(
    val id: Int?,
    val name: String?,
    val displayName: String?,
    val address: String?,
    val imageUrl: String?,
    val description: String?,
    val wineListUrl: String?,
    val logoUrl: String?,
    val webUrl: String?,
    val menuUrl: String?,
    val bookingUrl: String?,
    val instagramUsername: String?,
    val lat: Double?,
    val long: Double?,
    val tastingLocationFollow: TastingLocationFollowDto?
)
