/*
 * Mirrors follow and unfollow events into the home view model by saving a follow state for the
 * user and updating the follows list.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.home.HomeViewModel

import kotlinx.coroutines.flow.FlowCollector

class TastingNoteFollowCollector(private val fragment: TastingNoteFragment) :
    FlowCollector<TastingNoteViewModel.TastingNoteEvent.FollowEvent> {

    override suspend fun emit(value: TastingNoteViewModel.TastingNoteEvent.FollowEvent) {
        when (value) {
            is TastingNoteViewModel.TastingNoteEvent.FollowEvent.FollowUser -> {
                // The stored flag is the negation of the event's isFollowed, so an event with
                // isFollowed false saves true.
                fragment.homeViewModel.saveFollowState(
                    HomeViewModel.FollowState(value.userId, !value.isFollowed)
                )
                fragment.homeViewModel.updateFollowsList(value.userId, value.followId)
            }
            is TastingNoteViewModel.TastingNoteEvent.FollowEvent.UnfollowUser -> {
                fragment.homeViewModel.saveFollowState(
                    HomeViewModel.FollowState(value.userId, !value.isFollowed)
                )
                // Unfollowing passes null where following passes the event's followId.
                fragment.homeViewModel.updateFollowsList(value.userId, null)
            }
        }
    }

}
