/*
 * Defines the bookmark-click handler that a view model exposes for tasting notes.
 */
package com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note

interface TastingNoteBookmarkSlice {
    fun onTastingNoteBookmarkClick(wineId: Int, tastingNoteId: Int, isBookmarked: Boolean)
}
