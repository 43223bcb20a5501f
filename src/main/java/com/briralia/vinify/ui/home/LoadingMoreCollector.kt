/*
 * Relays each loading-more flag from the view model to loadingMoreSetter.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.loadingMoreCollector() {
    viewModel.isLoadingMoreFeedItems.collectLatest(this::loadingMoreSetter)
}
