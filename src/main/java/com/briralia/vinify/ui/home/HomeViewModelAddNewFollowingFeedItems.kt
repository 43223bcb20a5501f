/*
 * Appends a newly loaded page of following-feed tasting notes to the list held in _followingFeed,
 * after setting each note's bookmark and follow flags, and publishes the merged result.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.util.Resource

suspend fun HomeViewModel.addNewFollowingFeedItems(resource: Resource.Success<Response<TastingNoteList>>) {
    val newFeed = resource.data?.payload

    if (newFeed == null) {
        // A missing payload is emitted as null, which drops the notes gathered so far.
        _followingFeed.emit(newFeed)
        return
    }

    newFeed.tastingNoteList.forEach { feedItem ->
        feedItem.let {
            it.isBookmarked = feedItem.vintage?.wine?.isBookmarked == true
            // Here user is read without a null check, unlike the tasting note's user in the home
            // feed.
            it.isFollowed = feedItem.user.follow != null
        }
    }

    val currentFeed = _followingFeed.value
    val newList = (currentFeed?.tastingNoteList ?: mutableListOf()).toMutableList()
    newList.addAll(newFeed.tastingNoteList)

    // The copy keeps the new page's other fields, with the old notes first and the new ones after.
    val feedResponse = newFeed.copy(tastingNoteList = newList)

    _followingFeed.emit(feedResponse)
}
