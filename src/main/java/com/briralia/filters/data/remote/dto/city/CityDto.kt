/*
 * Holds the nullable city fields as received from the API.
 */
package com.briralia.filters.data.remote.dto.city

data class CityDto(
    val name: String?,
    val iconUrl: String?
)
