/*
 * Immutable state: a HomeFeed list, empty by default, with loading and error flags.
 */
package com.briralia.home.presentation.latest_feed

import com.briralia.home.presentation.HomeFeed

data class LatestFeedUiState(
    val feed: List<HomeFeed> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
