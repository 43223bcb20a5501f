/*
 * Carries a single required wine id.
 */
package com.briralia.core.data.remote.dto.request.bookmark.wine

data class AddWineBookmarkRequestDto(
    val wineId: Int
)
