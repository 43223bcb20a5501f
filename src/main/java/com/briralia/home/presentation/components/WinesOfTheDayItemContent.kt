/*
 * Renders one row of a lazy wine-of-the-day list from its index. It wraps the row's item into
 * bookmark and like callbacks before drawing it with WineOfTheDayItem.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay

class WinesOfTheDayItemContent(
    private val items: List<WineOfTheDay>,
    private val onBookmarkClick: (Int, Boolean) -> Unit,
    private val onLikeClick: (Int, Boolean) -> Unit,
    private val onWineClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]

        // Bookmarks are keyed by the bottle, likes by the tasting note.
        val onBookmark = remember(onBookmarkClick, item) {
            { isBookmarked: Boolean -> onBookmarkClick(item.bottleId, isBookmarked) }
        }

        // Keyed on both the callback and the item, so the lambda is rebuilt only when either
        // changes.
        val onLike = remember(onLikeClick, item) {
            { isLiked: Boolean -> onLikeClick(item.tastingNoteId, isLiked) }
        }

        WineOfTheDayItem(
            day = item,
            onBookmarkClick = onBookmark,
            onLikeClick = onLike,
            onWineClick = onWineClick
        )
    }
}
