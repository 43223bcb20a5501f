/*
 * Carries a country's id, name and image URL, and every field may be null.
 */
package com.briralia.core.data.remote.dto.country

data class CountryDto(
    val id: Int?,
    val name: String?,
    val imageUrl: String?,
)
