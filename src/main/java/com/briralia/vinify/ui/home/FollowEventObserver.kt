/*
 * Turns follow and unfollow events from the view model into a follow state for that user. It hands
 * that state back to the view model to save.
 */
package com.briralia.vinify.ui.home

class FollowEventObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.followEvent.collect { event ->
            when (event) {
                is HomeViewModel.HomeEvent.FollowEvent.FollowUser -> {
                    // The saved flag is the event's isFollowed negated, so isFollowed true stores
                    // false; the unfollow branch builds the same state.
                    fragment.viewModel.saveFollowState(
                        HomeViewModel.FollowState(
                            event.userId,
                            !event.isFollowed,
                        ),
                    )
                }

                is HomeViewModel.HomeEvent.FollowEvent.UnfollowUser -> {
                    fragment.viewModel.saveFollowState(
                        HomeViewModel.FollowState(
                            event.userId,
                            !event.isFollowed,
                        ),
                    )
                }
            }
        }
    }
}
