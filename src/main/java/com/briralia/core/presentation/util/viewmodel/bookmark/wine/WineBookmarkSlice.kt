/*
 * Declares the single action a view model exposes for bookmarking or unbookmarking a wine.
 */
package com.briralia.core.presentation.util.viewmodel.bookmark.wine

interface WineBookmarkSlice {

    fun onWineBookmarkClick(wineId: Int, isBookmarked: Boolean)
}
