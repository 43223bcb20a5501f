/*
 * Relays bookmark events from the tasting note view model into the shared home view model, so the
 * bookmark checkbox state for a wine is saved whether it was added or removed. Additions also show
 * a bookmark snackbar whose action opens the list of bookmarked wines, while deletions show
 * nothing.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.widget.winebookmarksnackbar.WineBookmarkSnackbar

import kotlinx.coroutines.flow.FlowCollector

class TastingNoteBookmarkCollector(private val fragment: TastingNoteFragment) :
    FlowCollector<TastingNoteViewModel.TastingNoteEvent.BookmarkEvent> {

    override suspend fun emit(value: TastingNoteViewModel.TastingNoteEvent.BookmarkEvent) {
        when (value) {
            is TastingNoteViewModel.TastingNoteEvent.BookmarkEvent.AddBookmark -> {
                fragment.homeViewModel.saveBookmarkCheckboxState(
                    HomeViewModel.BookmarkCheckboxState(
                        value.wineId,
                        value.isBookmarked
                    )
                )
                // Only the add branch shows this snackbar, and its lambda runs the fragment's
                // see-all handler when the action is tapped.
                WineBookmarkSnackbar.make(fragment.binding.root) {
                    fragment.onSeeAllBookmarkedWinesClick()
                }.show()
            }
            is TastingNoteViewModel.TastingNoteEvent.BookmarkEvent.DeleteBookmark -> {
                fragment.homeViewModel.saveBookmarkCheckboxState(
                    HomeViewModel.BookmarkCheckboxState(
                        value.wineId,
                        value.isBookmarked
                    )
                )
            }
        }
    }

}
