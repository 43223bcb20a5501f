/*
 * Home feed response with a count, feed items, and next dates or note IDs; both dates are
 * nullable.
 */
package com.briralia.vinify.data.models

import com.briralia.vinify.ui.home.HomeFeedItem

data class HomeFeedResponse(
    val count: Int,
    val nextRssPublishDate: String?,
    val nextTastingNoteId: Int,
    val nextTastingLocationNoteId: Int,
    val nextWineAdditionDate: String?,
    val rows: List<HomeFeedItem>
)
