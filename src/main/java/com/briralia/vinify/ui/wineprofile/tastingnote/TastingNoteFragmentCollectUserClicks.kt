/*
 * Suspends while collecting, routing each user click event from the view model to
 * onUserClickEvent.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TastingNoteFragment.collectUserClicks(): Unit =
    viewModel.userClickEvents.collectLatest { onUserClickEvent(it) }
