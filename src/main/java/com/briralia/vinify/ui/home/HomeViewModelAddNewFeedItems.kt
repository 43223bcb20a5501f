/*
 * Appends a newly loaded page of home feed rows to the rows already held in _feed, after setting
 * each tasting note's bookmark and follow flags, and publishes the merged response.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.HomeFeedResponse
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

suspend fun HomeViewModel.addNewFeedItems(resource: Resource.Success<Response<HomeFeedResponse>>) {
    val newFeed = resource.data?.payload

    // A missing payload is emitted as null, which drops the rows gathered so far.
    if (newFeed == null) {
        _feed.emit(newFeed)
        return
    }

    newFeed.rows.forEach { feedItem ->
        feedItem.tastingNote?.let {
            // A wine that is null or not bookmarked gives false, so the flag is never left unset.
            it.isBookmarked = feedItem.tastingNote?.vintage?.wine?.isBookmarked == true
            it.isFollowed = feedItem.tastingNote?.user?.follow != null
        }
    }

    val currentFeed = _feed.value
    val newList = (currentFeed?.rows ?: mutableListOf()).toMutableList()
    newList.addAll(newFeed.rows)

    // The copy keeps the new page's other fields and replaces only rows, with the old rows first
    // and the new ones after.
    val feedResponse = newFeed.copy(rows = newList)

    _feed.emit(feedResponse)
}
