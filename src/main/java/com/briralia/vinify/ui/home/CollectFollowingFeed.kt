/*
 * Maps each non-null following-feed emission to tasting-note items and replaces the controller's
 * whole list.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.collectFollowingFeed() {
    viewModel.followingFeed.collectLatest { list ->
        list ?: return@collectLatest

        val items = list.tastingNoteList.map {
            // The other three slots stay null.
            HomeFeedItem("TASTING_NOTE", it, null, null, null)
        }

        controller?.feedItems = items
    }
}
