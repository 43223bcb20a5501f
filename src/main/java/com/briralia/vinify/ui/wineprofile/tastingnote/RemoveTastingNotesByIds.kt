/*
 * Removes notes with listed ids from the loaded list, then emits it.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

suspend fun TastingNoteViewModel.removeTastingNotesByIds(
    noteIds: List<Int>
) {
    val updated = _tastingNotes.value.toMutableList()
    updated.removeAll { it.id in noteIds }
    _tastingNotes.emit(updated)
}
