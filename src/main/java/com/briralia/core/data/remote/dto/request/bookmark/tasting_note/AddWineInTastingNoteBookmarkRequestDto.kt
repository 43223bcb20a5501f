/*
 * Carries a wine id and a tasting note id together; both are required non-null integers.
 */
package com.briralia.core.data.remote.dto.request.bookmark.tasting_note

data class AddWineInTastingNoteBookmarkRequestDto(
    val wineId: Int,
    val tastingNoteId: Int
)
