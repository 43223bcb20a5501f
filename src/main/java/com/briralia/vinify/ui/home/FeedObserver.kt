/*
 * Routes the view model's feed flow through FeedCollector with collectLatest, so a newer value
 * replaces a stale one.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

class FeedObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.feed.collectLatest(FeedCollector(fragment)::collect)
    }
}
