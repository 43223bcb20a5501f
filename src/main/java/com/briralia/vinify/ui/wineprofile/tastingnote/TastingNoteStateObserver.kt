/*
 * Feeds the tasting note state flow into a new event collector and suspends while collecting.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

class TastingNoteStateObserver(private val fragment: TastingNoteFragment) {

    suspend fun observe() {
        fragment.viewModel.tastingNoteState.collect(TastingNoteEventCollector(fragment))
    }

}
