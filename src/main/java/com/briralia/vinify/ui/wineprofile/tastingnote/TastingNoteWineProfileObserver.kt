package com.briralia.vinify.ui.wineprofile.tastingnote

import kotlinx.coroutines.flow.collect

class TastingNoteWineProfileObserver(private val fragment: TastingNoteFragment) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so launch it in its
     * own job.
     */
    suspend fun observe() {
        // Collects without handling values, only to keep the wine profile flow active
        fragment.wineViewModel.wineProfile.collect()
    }

}
