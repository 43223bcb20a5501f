/*
 * Holds one region's id, name, guide text and guide image URL; every field is nullable.
 */
package com.briralia.core.data.remote.dto.region

data class RegionDto(
    val id: Int?,
    val name: String?,
    val guide: String?,
    val guideImageUrl: String?
)
