/*
 * Feeds the bookmark state flow into a new bookmark collector and suspends while collecting.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

class TastingNoteBookmarkObserver(private val fragment: TastingNoteFragment) {

    suspend fun observe() {
        fragment.viewModel.bookmarkState.collect(TastingNoteBookmarkCollector(fragment))
    }

}
