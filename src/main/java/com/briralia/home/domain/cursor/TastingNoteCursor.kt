package com.briralia.home.domain.cursor

import com.briralia.core.domain.cursor.CursorField

/**
 * Sent back as the query key nextTastingNoteDate to fetch the next feed page.
 */
data class TastingNoteCursor(
    val nextTastingNoteCreatedAt: String,
) : CursorField {
    override val key: String get() = "nextTastingNoteDate"
    override val value: String get() = nextTastingNoteCreatedAt
}
