package com.briralia.home.domain.cursor

import com.briralia.core.domain.cursor.CursorField

/**
 * Sent back as the query key nextRssPublishDate to fetch the next feed page.
 */
data class ArticleCursor(
    val nextRssPublishedAt: String,
) : CursorField {
    override val key: String get() = "nextRssPublishDate"
    override val value: String get() = nextRssPublishedAt
}
