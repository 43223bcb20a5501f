/*
 * Paged activity feed: total count, the ids of the next notes to fetch, and feed rows.
 */
package com.briralia.vinify.data.models

import com.briralia.vinify.ui.home.HomeFeedItem

data class TastingLocationActivityResponse(
    val count: Int,
    val nextTastingNoteId: Int,
    val nextTastingLocationNoteId: Int,
    val rows: List<HomeFeedItem>
)
