/*
 * Hands each feed value from the view model to feedItemsSetter, and collectLatest cancels stale
 * handling when a newer value arrives.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.feedCollector() {
    viewModel.feed.collectLatest(this::feedItemsSetter)
}
