package com.briralia.home.domain.cursor

import com.briralia.core.domain.cursor.CursorField

/**
 * Sent back as the query key nextTastingLocationNoteId to fetch the next feed page.
 */
data class RecommendationCursor(
    val nextTastingLocationNoteId: String,
) : CursorField {
    override val key: String get() = "nextTastingLocationNoteId"
    override val value: String get() = nextTastingLocationNoteId
}
