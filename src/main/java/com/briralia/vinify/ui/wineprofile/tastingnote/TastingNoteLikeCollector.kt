/*
 * Copies like events into the home view model as like checkbox states, adjusting the like count
 * locally instead of reading it again.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.home.HomeViewModel

import kotlinx.coroutines.flow.FlowCollector

class TastingNoteLikeCollector(private val fragment: TastingNoteFragment) :
    FlowCollector<TastingNoteViewModel.TastingNoteEvent.LikeEvent> {

    override suspend fun emit(value: TastingNoteViewModel.TastingNoteEvent.LikeEvent) {
        when (value) {
            is TastingNoteViewModel.TastingNoteEvent.LikeEvent.AddLike -> {
                // Adds one to the event's count, so a note showing 4 likes is saved with 5, and
                // isLiked is passed unchanged.
                fragment.homeViewModel.saveLikeCheckboxState(
                    HomeViewModel.LikeCheckboxState(
                        value.tastingNoteId,
                        value.isLiked,
                        value.tastingNoteNoOfLikes + 1
                    )
                )
            }
            is TastingNoteViewModel.TastingNoteEvent.LikeEvent.RemoveLike -> {
                // Subtracts one, so 5 likes become 4, and the count is not clamped at zero.
                fragment.homeViewModel.saveLikeCheckboxState(
                    HomeViewModel.LikeCheckboxState(
                        value.tastingNoteId,
                        value.isLiked,
                        value.tastingNoteNoOfLikes - 1
                    )
                )
            }
        }
    }

}
