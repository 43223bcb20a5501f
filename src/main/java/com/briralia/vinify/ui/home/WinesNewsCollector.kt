/*
 * Relays each wines-news list from the view model to winesNewsSetter.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.winesNewsCollector() {
    viewModel.winesNewsItem.collectLatest(this::winesNewsSetter)
}
