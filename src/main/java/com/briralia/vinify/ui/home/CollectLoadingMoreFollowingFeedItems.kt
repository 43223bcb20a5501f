/*
 * Copies each load-more flag onto the controller, and drops it while the controller is null.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.collectLoadingMoreFollowingFeedItems() {
    viewModel.isLoadingMoreFollowingFeedItems.collectLatest { isLoading ->
        controller?.isLoadingMoreItems = isLoading
    }
}
