package com.briralia.vinify.ui.locationprofile

import kotlinx.coroutines.flow.update

internal class TastingNotesFeedUpdater(
    private val viewModel: LocationProfileTastingNotesViewModel
) {
    // Clears the tasting note on every feed row whose note id is in the given list
    suspend operator fun invoke(list: List<Int>) {
        // A null state or payload yields an empty list here, so the update below writes an empty
        // row list only if a state exists.
        val feedList = viewModel._tastingLocationActivity.value?.payload?.rows?.toMutableList()
        val mapped = (feedList?: emptyList()).map { item ->
            if (item.tastingNote?.id in list) item.copy(tastingNote = null)
            else item
        }
        // Rows were read before this update, so a change made in between is overwritten.
        viewModel._tastingLocationActivity.update { old ->
            old?.copy(
                payload = old.payload.copy(rows = mapped)
            )
        }
    }
}
