/*
 * Bundles a list of home feed items with a count and two next-note ids.
 */
package com.briralia.vinify.data.models

import com.briralia.vinify.ui.home.HomeFeedItem

data class UserActivityResponse(
    val count: Int,
    val nextTastingNoteId: Int,
    val nextTastingLocationNoteId: Int,
    val rows: List<HomeFeedItem>
)
