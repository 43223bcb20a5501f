/*
 * Requests tasting notes from followed users using the paging filters and the stored access token,
 * then routes each emitted state to collectFollowingFeed.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.FilterChoice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeViewModel.loadFollowingFeed(
    pagingFilters: Map<String, FilterChoice>
) {
    // An empty filter map, or a missing token below, ends the call without a request.
    if (pagingFilters.isEmpty()) return

    val token = loginPreferences.first().accessToken ?: return

    val filters = pagingFilters.map {
            filterItem -> filterItem.key to filterItem.value.getFilterValue()
    }.toMap().toMutableMap()
    // Set after the mapping, so it overrides any isFollowing entry in the filters.
    filters["isFollowing"] = "true"

    tastingNoteRepository.getTastingNotes(
        query = filters,
        authorization = "Bearer " + token
    ).collectLatest { listResource ->
        collectFollowingFeed(listResource)
    }
}
