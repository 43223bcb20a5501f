/*
 * Feeds the follow event flow into a new follow collector and suspends while collecting.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

class TastingNoteFollowObserver(private val fragment: TastingNoteFragment) {

    suspend fun observe() {
        fragment.viewModel.followEvent.collect(TastingNoteFollowCollector(fragment))
    }

}
