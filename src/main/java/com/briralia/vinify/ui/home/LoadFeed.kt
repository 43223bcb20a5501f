package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.FilterChoice

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Loads the feed based on the provided pagination filters.
 *
 * @param pagingFilters A map of filter keys to their selected choices
 */
internal suspend fun HomeViewModel.loadFeed(pagingFilters: Map<String, FilterChoice>) {
    // Nothing to load without filters
    if (pagingFilters.isEmpty()) return

    // Get the access token
    val loginPreferences = loginPreferences.first()
    // A missing token stays null instead of becoming "Bearer null".
    val accessToken: String? = loginPreferences.accessToken?.let { "Bearer $it" }

    // Extract filter values from the map
    val mappedFilters = pagingFilters.mapValues { it.value.getFilterValue() }

    // Fetch the feed
    homeFeedRepository.getFeed(
        authorization = accessToken,
        filters = mappedFilters
    ).collectLatest { resource ->
        handleFeedResponse(resource = resource)
    }
}
