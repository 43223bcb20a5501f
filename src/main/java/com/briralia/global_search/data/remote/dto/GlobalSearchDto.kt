/*
 * Raw search result as received. Every field is nullable and eventInfo is untyped, so readers must
 * handle missing data.
 */
package com.briralia.global_search.data.remote.dto

import com.briralia.core.data.remote.dto.main_profile.MainProfileDto

data class GlobalSearchDto(
    val id: Int?,
    val label: String?,
    val type: String?,
    val imageUrl: String?,
    val guide: String?,
    val filters: FiltersDto?,
    val eventInfo: Any?,
    val wineInfo: MainProfileDto?
)
