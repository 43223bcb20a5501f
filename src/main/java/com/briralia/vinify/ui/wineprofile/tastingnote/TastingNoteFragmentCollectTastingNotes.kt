/*
 * Suspends while collecting, passing each tasting-note list the view model emits to
 * onTastingNotes.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TastingNoteFragment.collectTastingNotes(): Unit =
    viewModel.tastingNotes.collectLatest { onTastingNotes(it) }
