/*
 * Converts like and unlike events for a tasting note into a checkbox state for the view model to
 * save. The like count in that state is moved by one.
 */
package com.briralia.vinify.ui.home

class TastingNoteLikeObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.likeState.collect { likeState ->
            when (likeState) {
                is HomeViewModel.HomeEvent.TastingNoteLikeEvent.AddTastingNoteLike -> {
                    // isLiked is passed through unchanged and only the count moves, so a note with
                    // 4 likes is saved with 5.
                    fragment.viewModel.saveLikeCheckboxState(
                        HomeViewModel.LikeCheckboxState(
                            likeState.tastingNoteId,
                            likeState.isLiked,
                            likeState.tastingNoteNoOfLikes + 1,
                        ),
                    )
                }
                is HomeViewModel.HomeEvent.TastingNoteLikeEvent.RemoveTastingNoteLike -> {
                    // Mirrors the add branch with the count lowered by one, so 4 likes becomes 3.
                    fragment.viewModel.saveLikeCheckboxState(
                        HomeViewModel.LikeCheckboxState(
                            likeState.tastingNoteId,
                            likeState.isLiked,
                            likeState.tastingNoteNoOfLikes - 1,
                        ),
                    )
                }
            }
        }
    }
}
