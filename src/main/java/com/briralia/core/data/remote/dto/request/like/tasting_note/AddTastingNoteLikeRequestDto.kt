/*
 * Carries a single required tasting note id.
 */
package com.briralia.core.data.remote.dto.request.like.tasting_note

data class AddTastingNoteLikeRequestDto(
    val tastingNoteId: Int,
)
