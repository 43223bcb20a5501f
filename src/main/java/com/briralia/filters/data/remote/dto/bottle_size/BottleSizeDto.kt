/*
 * Holds the nullable bottle size fields as received from the API.
 */
package com.briralia.filters.data.remote.dto.bottle_size

data class BottleSizeDto(
    val id: Int?,
    val name: String?
)
