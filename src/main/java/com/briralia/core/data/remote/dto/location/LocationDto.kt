/*
 * Carries one location record with coordinates, wine-list details and distance, and every field
 * may be null.
 */
package com.briralia.core.data.remote.dto.location

data class LocationDto(
    val id: Int?,
    val name: String?,
    val type: String?,
    val category: String?,
    val imageUrl: String?,
    val lat: Double?,
    val long: Double?,
    val wineListUrl: String?,
    val winesCount: Int?,
    val distance: Double?
)
