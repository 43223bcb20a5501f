/*
 * Builds the bookmarks screen's two parts from one remote list state: a header with the title and
 * a count, and a paged list whose items pass every click back to the caller. Neither composable
 * holds state of its own. Fetching more pages, opening wines or tastes, toggling bookmarks and
 * starting to explore all go out through the lambdas. The screen above therefore owns all loading
 * and navigation.
 */
package com.briralia.bookmarks.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.briralia.bookmarks.R
import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.bookmarks.presentation.components.BookmarkItem
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.roboto
import com.briralia.core.R as CoreR

/**
 * The title and how many bookmarks are loaded.
 */
@Composable
fun BookmarksScreenHeader(listState: ListState.RemoteListState<Bookmark>) {
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
            vertical = dimensionResource(CoreR.dimen.spacing_8dp)
        )
    ) {
        Text(
            text = stringResource(R.string.bookmarks_title),
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium
        )
        // The size is passed twice: once to pick the plural form and once as the format argument.
        // For example, 1 selects the singular string and 3 the plural, and both show the number.
        Text(
            text = pluralStringResource(R.plurals.bookmarks_quantity, listState.data.size, listState.data.size),
            style = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600)
        )
    }
}

/**
 * The paged bookmark list; with no bookmarks it shows the empty screen.
 */
@Composable
fun BookmarksScreenBody(
    listState: ListState.RemoteListState<Bookmark>,
    onLoadNewPage: () -> Unit,
    onWineClick: (wineId: Int) -> Unit,
    onTasteClick: (tasteId: Int, wineId: Int, wineLabel: String) -> Unit,
    onBookmarkClick: (bookmarkId: Int, state: Boolean) -> Unit,
    onAddBottleClick: () -> Unit,
    onStartExploringClick: () -> Unit
) {
    // Pagination is switched on, and onLoadNewPage goes to ExpressiveList, which decides when to
    // ask for the next page. What that fetch does is up to the caller.
    ExpressiveList(
        listState = listState,
        itemContent = { bookmark ->
            BookmarkItem(
                bookmark = bookmark,
                onWineClick = onWineClick,
                onTasteClick = onTasteClick,
                onBookmarkClick = onBookmarkClick,
                onAddBottleClick = onAddBottleClick
            )
        },
        isPaginationEnabled = true,
        onLoadNewPage = onLoadNewPage,
        emptyContent = { BookmarksEmptyScreen(onStartExploringClick = onStartExploringClick) }
    )
}
