/*
 * Renders the wine search results screen from a single RemoteListState and reports every user
 * action through callback lambdas, so it holds no state of its own beyond the app bar scroll
 * behavior. The collapsible top bar stacks quick-access filter chips, the active filters (when
 * there are any) and a sort header. The body is a paginated list of wines that shows an
 * empty-filter message when there are no results. List scrolling is linked to the top bar through
 * a nested scroll connection. A preview renders the screen with a default state and no-op
 * callbacks.
 */
package com.briralia.search_results.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.briralia.core.R as CoreR
import com.briralia.core.domain.filters.Filter
import com.briralia.core.presentation.components.ActiveFilters
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.EmptyFilterMessage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.QuickAccessFilters
import com.briralia.core.presentation.components.SortHeader
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.util.viewmodel.list.ListState.RemoteListState
import com.briralia.core.ui.theme.VinifyTheme
import com.briralia.search_results.R
import com.briralia.search_results.domain.model.SearchWine
import com.briralia.search_results.presentation.components.SearchWineItem
import com.briralia.search_results.presentation.util.filters.quick_access.QuickAccessDefaultFilters
import com.briralia.search_results.presentation.util.sort.searchResultsSortChoices

/**
 * Filters, sort choice, loading flag and items all come from listState.queryParams and
 * listState.data, so the caller must push a new state for any change to show up here.
 */
@Composable
fun SearchResultsScreen(
    listState: RemoteListState<SearchWine>,
    filteredLocationId: Int?,
    onBackClick: () -> Unit,
    onLoadNewPage: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onBookmarkClick: (Int, Boolean) -> Unit,
    onTasteClick: (Int, Int, String) -> Unit,
    onActiveFilterItemClick: (Filter<*>) -> Unit,
    onFilterClick: () -> Unit,
    onQuickAccessClick: (QuickAccessDefaultFilters) -> Unit,
    onClearAllClick: () -> Unit,
    onAddBottleClick: () -> Unit,
    onWineClick: (Int) -> Unit
) {
    // With enter-always behavior the top bar collapses as the list scrolls up and comes back on
    // any downward scroll, not only at the top of the list.
    val appBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    AppBarContainer(
        title = stringResource(id = R.string.search_results_title),
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        // The nested scroll connection passes the list's scroll deltas to the app bar behavior;
        // without it the top bar would stay fixed at full height.
        Scaffold(
            modifier = Modifier
                .nestedScroll(appBarScrollBehavior.nestedScrollConnection),
            topBar = {
                AppTopBar(scrollBehavior = appBarScrollBehavior) {
                    Column(
                        verticalArrangement =
                            Arrangement.spacedBy(space = dimensionResource(id = CoreR.dimen.spacing_12dp))
                    ) {
                        // The chips are built from every entry of QuickAccessDefaultFilters, so
                        // adding an enum entry adds a chip.
                        QuickAccessFilters(
                            filters = QuickAccessDefaultFilters.entries,
                            onQuickAccessFilterItemClick = onQuickAccessClick,
                            onClearClick = onFilterClick
                        )

                        // The active filters row animates in and out, so it takes no space when
                        // queryParams.filters is empty.
                        AnimatedVisibility(visible = !listState.queryParams.filters.isEmpty()) {
                            ActiveFilters(
                                filters = listState.queryParams.filters,
                                onActiveFilterItemClick = onActiveFilterItemClick,
                                onClearAllClick = onClearAllClick
                            )
                        }

                        // The sort header is kept while a load is running even if no items exist
                        // yet, so it does not flicker away during the first fetch or a refresh. It
                        // is hidden only when loading has finished with no data.
                        if (listState.isLoading || listState.data.isNotEmpty()) {
                            SortHeader(
                                sortChoiceState = listState.queryParams.sort,
                                sortChoices = searchResultsSortChoices
                            )
                        } else {
                            // This zero-size spacer keeps the column's child count the same when
                            // no sort header is shown.
                            Spacer(modifier = Modifier)
                        }
                    }
                }
            },
            containerColor = Color.White
        ) {
            // Applying the Scaffold's content padding keeps the list's first item from sitting
            // under the top bar.
            Box(modifier = Modifier.padding(it)) {
                // With pagination enabled, onLoadNewPage is the hook for fetching the next page.
                // The empty content offers clearing all filters, the same action as the active
                // filters row.
                ExpressiveList(
                    listState = listState,
                    itemContent = { wine ->
                        SearchWineItem(
                            wine = wine,
                            count = filteredLocationId,
                            onWineClick = onWineClick,
                            onBookmarkClick = onBookmarkClick,
                            onTasteClick = onTasteClick,
                            onAddBottleClick = onAddBottleClick
                        )
                    },
                    isPaginationEnabled = true,
                    onLoadNewPage = onLoadNewPage,
                    emptyContent = {
                        EmptyFilterMessage(onClearAllFiltersClick = onClearAllClick)
                    },
                    onRetry = onRetry,
                    onRefresh = onRefresh
                )
            }
        }
    }
}

@Preview
@Composable
private fun SearchResultsScreenPreview() {
    VinifyTheme {
        // The preview uses a default-constructed RemoteListState, so it shows whatever that
        // initial state renders.
        SearchResultsScreen(
            listState = RemoteListState(),
            filteredLocationId = null,
            onBackClick = {},
            onLoadNewPage = {},
            onRefresh = {},
            onRetry = {},
            onBookmarkClick = { _, _ -> },
            onTasteClick = { _, _, _ -> },
            onActiveFilterItemClick = {},
            onFilterClick = {},
            onQuickAccessClick = {},
            onClearAllClick = {},
            onAddBottleClick = {},
            onWineClick = {}
        )
    }
}
