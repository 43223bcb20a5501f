/*
 * Reacts to a bookmark event by saving the wine's checkbox state through the fragment's view
 * model; only an added bookmark also shows a snackbar on the root view.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.widget.winebookmarksnackbar.WineBookmarkSnackbar

internal class HomeFragmentBookmarkHandler(
    private val fragment: HomeFragment,
) {

    suspend fun handle(bookmarkEvent: HomeViewModel.HomeEvent.BookmarkEvent) {
        when (bookmarkEvent) {
            is HomeViewModel.HomeEvent.BookmarkEvent.AddBookmark ->
                with(bookmarkEvent) {
                    fragment.viewModel.saveBookmarkCheckboxState(
                        HomeViewModel.BookmarkCheckboxState(wineId, isBookmarked)
                    )

                    // The snackbar's action opens all bookmarked wines through the fragment, and
                    // it is shown only after the checkbox state has been saved.
                    WineBookmarkSnackbar.make(fragment.binding.root) {
                        fragment.onSeeAllBookmarkedWinesClick()
                    }.show()
                }

            is HomeViewModel.HomeEvent.BookmarkEvent.DeleteBookmark ->
                with(bookmarkEvent) {
                    fragment.viewModel.saveBookmarkCheckboxState(
                        HomeViewModel.BookmarkCheckboxState(wineId, isBookmarked)
                    )
                }
        }
    }

}
