/*
 * Renders a new tasting-note list: shows the wine button when navigation arguments name a wine,
 * sets the current user's rated state, fills bookmark and follow flags, submits the list, then
 * scrolls toward the clicked note.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.lifecycle.lifecycleScope
import com.briralia.vinify.data.models.Vintage
import kotlinx.coroutines.launch

internal fun TastingNoteFragment.onTastingNotes(list: List<Vintage.VintageTastingNote>) {
    if (navArgs.wineId != 0 && navArgs.wineName != null) showWineButtonView(navArgs.wineId, navArgs.wineName!!)

    list.filter { it.user.id == viewModel.currentUserId }
        .let {
            if (it.isNotEmpty()) {
                onUserAlreadyRatedNote(it.first())
            } else {
                onUserNotRatedNote()
            }
        }

    list.forEach {
        it.isBookmarked = it.vintage?.wine?.isBookmarked ?: false
        it.isFollowed = it.user.follow != null
    }
    tastingNoteFragmentController?.submitTastingNotes(list)
    // If several notes match clickedNoteId, the last one wins; if none match, index stays 0 and
    // scrollToClickedNote does not scroll.
    var index = 0
    list.forEachIndexed { i, item ->
        if (item.id == clickedNoteId) {
            index = i
        }
    }

    viewLifecycleOwner.lifecycleScope.launch {
        scrollToClickedNote(index)
    }
}
