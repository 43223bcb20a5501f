/*
 * Waits one second, then smooth-scrolls the note list to the clicked position and clears
 * clickedNoteId.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import kotlinx.coroutines.delay

internal suspend fun TastingNoteFragment.scrollToClickedNote(position: Int) {
    delay(1000L)
    if (position == 0) return

    if (view == null) return
    binding.tastingNoteList.smoothScrollToPosition(position)
    clickedNoteId = 0
}
