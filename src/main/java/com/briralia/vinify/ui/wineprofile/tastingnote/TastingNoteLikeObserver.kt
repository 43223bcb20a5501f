/*
 * Feeds the like state flow into a new like collector and suspends while collecting.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

class TastingNoteLikeObserver(private val fragment: TastingNoteFragment) {

    suspend fun observe() {
        fragment.viewModel.likeState.collect(TastingNoteLikeCollector(fragment))
    }

}
