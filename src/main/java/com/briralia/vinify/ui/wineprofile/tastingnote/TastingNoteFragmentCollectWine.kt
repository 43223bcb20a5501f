/*
 * Suspends while collecting, forwarding each wine profile resource to onWineLoaded.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TastingNoteFragment.collectWine(): Unit =
    wineViewModel.wineProfile.collectLatest { onWineLoaded(it) }
