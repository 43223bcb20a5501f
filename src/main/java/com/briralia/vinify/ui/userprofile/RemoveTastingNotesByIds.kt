/*
 * Drops every note whose id is in ids and republishes the list; a null list is emitted as null
 * again.
 */
package com.briralia.vinify.ui.userprofile

suspend fun StatsDetailsViewModel.removeTastingNotesByIds(ids: List<Int>) {
    val currentTastingNotes = _tastingNotes.value?.toMutableList()
    currentTastingNotes?.removeAll { it.id in ids }
    _tastingNotes.emit(currentTastingNotes)
}
