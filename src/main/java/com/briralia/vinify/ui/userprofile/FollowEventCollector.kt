/*
 * Drives a fragment from follow results; the collector keeps no state of its own and writes only
 * through the fragment it was built with.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent.FollowEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies follow/unfollow results to the profile: updates the following state, count and view,
 * then saves the follow state and updates the follows list in [HomeViewModel].
 */
internal class FollowEventCollector(private val fragment: UserProfileFragment) :
    FlowCollector<UserProfileViewModel.UserProfileEvent.FollowEvent> {
    override suspend fun emit(value: UserProfileViewModel.UserProfileEvent.FollowEvent) {
        // Each branch sets the flag first, because the view update and the saved state both read
        // fragment.isFollowing rather than a literal.
        when (value) {
            is FollowEvent.FollowUser -> {
                fragment.isFollowing = true
                fragment.increaseFollowingCount()
                fragment.updateFollowingView(fragment.isFollowing)
                // The saved state reuses the flag just set, so it carries true here and false in
                // the unfollow branch.
                fragment.homeViewModel.saveFollowState(HomeViewModel.FollowState(value.userId, fragment.isFollowing))
                fragment.homeViewModel.updateFollowsList(
                    value.userId,
                    value.followId
                )
            }

            is FollowEvent.UnfollowUser -> {
                fragment.isFollowing = false
                fragment.decreaseFollowingCount()
                fragment.updateFollowingView(fragment.isFollowing)
                fragment.homeViewModel.saveFollowState(HomeViewModel.FollowState(value.userId, fragment.isFollowing))
                // An unfollow passes null where a follow event passes its follow id.
                fragment.homeViewModel.updateFollowsList(
                    value.userId,
                    null
                )
            }
        }
    }
}
