package com.briralia.home.data.remote.dto

/**
 * The next* fields are the cursors of the following page, one per feed source.
 */
data class FeedResponseDto(
    val count: Int?,
    val nextRssPublishDate: String?,
    val nextTastingNoteDate: String?,
    val nextTastingLocationNoteId: Int?,
    val nextWineAdditionDate: String?,
    val rows: List<FeedDto>,
)
