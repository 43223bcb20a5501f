/*
 * Scrolls the feed list back to its first item whenever the view model signals true.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.collectScrollFollowingTabToTop() {
    viewModel.scrollFollowingTabToTop.collectLatest { shouldScroll ->
        if (shouldScroll) {
            binding.recView.scrollToPosition(0)
        }
    }
}
