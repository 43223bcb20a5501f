/*
 * Collects the view model's following feed flow and discards every emitted value.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collect

class FollowingFeedObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.followingFeed.collect()
    }
}
