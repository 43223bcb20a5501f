/*
 * Holds one sub-region record, with every field nullable, including its guide image.
 */
package com.briralia.core.data.remote.dto.subregion

data class SubRegionDto(
    val id: Int?,
    val name: String?,
    val guide: String?,
    val guideImageUrl: String?
)
