package com.briralia.home.domain.cursor

import com.briralia.core.domain.cursor.CursorField

/**
 * Sent back as the query key nextWineAdditionDate to fetch the next feed page.
 */
data class WineAdditionCursor(
    val nextWineAdditionCreatedAt: String,
) : CursorField {
    override val key: String get() = "nextWineAdditionDate"
    override val value: String get() = nextWineAdditionCreatedAt
}
