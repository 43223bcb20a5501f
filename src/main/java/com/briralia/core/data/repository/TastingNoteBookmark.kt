/*
 * Pairs a tasting note id with whether it is bookmarked.
 */
package com.briralia.core.data.repository

data class TastingNoteBookmark(
    val id: Int,
    val isBookmarked: Boolean
)
