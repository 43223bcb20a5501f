/*
 * Declares the click handler for liking or unliking a tasting note.
 */
package com.briralia.core.presentation.util.viewmodel.like.tasting_note

interface TastingNoteLikeSlice {

    fun onTastingNoteLikeClick(tastingNoteId: Int, isLiked: Boolean)
}
