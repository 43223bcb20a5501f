/*
 * One availability location with coordinates, address and its vintages; every field is nullable,
 * including the vintage list.
 */
package com.briralia.wine_profile.data.remote.dto

data class LocationDto(
    val id: Int?,
    val name: String?,
    val lat: Double?,
    val long: Double?,
    val address: String?,
    val type: String?,
    val imageUrl: String?,
    val vintages: List<LocationVintageDto>?
)
