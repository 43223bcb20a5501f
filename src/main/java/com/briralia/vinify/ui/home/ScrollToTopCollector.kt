/*
 * Relays each scroll-to-top flag for the latest tab to scrollToTopHandler.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.scrollToTopCollector() {
    viewModel.scrollLatestTabToTop.collectLatest(this::scrollToTopHandler)
}
