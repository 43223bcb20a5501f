/*
 * Domain form of one search result, with its kind as an enum and an optional guide.
 */
package com.briralia.global_search.domain.model

import com.briralia.global_search.domain.GlobalSearchType

data class GlobalSearch(
    val id: Int,
    val title: String,
    val itemType: GlobalSearchType,
    val imageUrl: String,
    val guide: String?,
)
