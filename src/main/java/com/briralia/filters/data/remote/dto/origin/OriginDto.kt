/*
 * Carries an origin's label, image URL and country, region and sub-region ids, all nullable.
 */
package com.briralia.filters.data.remote.dto.origin

data class OriginDto(
    val label: String?,
    val imageUrl: String?,
    val countryId: Int?,
    val regionId: Int?,
    val subRegionId: Int?,
)
