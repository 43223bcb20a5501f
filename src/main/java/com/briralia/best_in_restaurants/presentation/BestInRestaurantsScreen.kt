/*
 * Renders the best-in-restaurants wine list: a collapsing top bar holding quick-access filters,
 * removable active filters and a sort header, above a paginated list of wine rows. Everything
 * shown comes from the passed RemoteListState, and every user action is handed back through a
 * callback, so the caller owns all list and filter state. The list's scroll feeds the top bar
 * through a nested-scroll connection, which lets the filter area collapse and reappear while
 * browsing.
 */
package com.briralia.best_in_restaurants.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.best_in_restaurants.R
import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.best_in_restaurants.presentation.components.BestInRestaurantWineItem
import com.briralia.best_in_restaurants.presentation.util.quick_access.QuickAccessBIRFilters
import com.briralia.best_in_restaurants.presentation.util.sort.BIRSortChoices
import com.briralia.core.R as CoreR
import com.briralia.core.domain.filters.Filter
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.ActiveFilters
import com.briralia.core.presentation.components.EmptyFilterMessage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.QuickAccessFilters
import com.briralia.core.presentation.components.SortHeader
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.util.viewmodel.list.ListState

/**
 * Stateless with respect to the list: loading, data, filters and sort are all read from listState,
 * so any change to them must go through the caller, which then recomposes this screen with a new
 * state.
 */
@Composable
fun BestInRestaurantsScreen(
    listState: ListState.RemoteListState<BestInRestaurantWine>,
    onBackClick: () -> Unit,
    onLoadNewPage: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onBookmarkClick: (Int, Boolean) -> Unit,
    onTasteClick: (Int, Int, String) -> Unit,
    onActiveFilterItemClick: (Filter<*>) -> Unit,
    onFilterClick: () -> Unit,
    onQuickAccessClick: (QuickAccessBIRFilters) -> Unit,
    onClearAllClick: () -> Unit,
    onAddBottleClick: () -> Unit,
    onWineClick: (Int) -> Unit,
) {
    var showSheet by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()

    // Top app bar
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Supplies the screen title and a navigation icon that calls onBackClick, and hosts the
    // Scaffold as its content.
    AppBarContainer(
        title = stringResource(R.string.best_in_restaurants_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
    ) {
        // The nested-scroll modifier hands the list's scroll deltas to the enter-always behavior,
        // so the top bar hides as the content scrolls forward and comes back as soon as the user
        // scrolls back.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                AppTopBar(
                    scrollBehavior = scrollBehavior
                ) {
                    // spacedBy places a 12dp gap between each child, so the quick-access row, the
                    // active filters and the final sort slot stay evenly separated.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_12dp)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Quick access filters
                        QuickAccessFilters<QuickAccessBIRFilters>(
                            filters = QuickAccessBIRFilters.entries,
                            onQuickAccessFilterItemClick = { onQuickAccessClick(it) },
                            onClearClick = onFilterClick
                        )
                        // Active filters
                        AnimatedVisibility(
                            visible = listState.queryParams.filters.isNotEmpty(),
                        ) {
                            // Wrapped in AnimatedVisibility so the chip row slides in when the
                            // first filter is applied and out when the filter list becomes empty,
                            // instead of popping in and out.
                            ActiveFilters(
                                filters = listState.queryParams.filters,
                                onActiveFilterItemClick = onActiveFilterItemClick,
                                onClearAllClick = onClearAllClick,
                            )
                        }
                        // The sort header is hidden only when a load has finished with no items;
                        // during loading it stays, even if data is still empty.
                        if (!listState.isLoading && listState.data.isEmpty()) {
                            // A zero-size spacer keeps a last child in the column, so the spaced
                            // arrangement still leaves a gap below the filters when the header is
                            // hidden.
                            Spacer(Modifier)
                        } else {
                            // Shows the current sort from the query params against the
                            // BIRSortChoices options.
                            SortHeader(listState.queryParams.sort, BIRSortChoices)
                        }
                    }
                }
            },
            containerColor = Color.White
        ) { innerPadding ->
            Box(
                modifier = Modifier.padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // Pagination is enabled, so the list may request more rows through onLoadNewPage,
                // and an empty result shows a message whose action clears all filters.
                ExpressiveList(
                    listState = listState,
                    itemContent = { bestInRestaurantWine ->
                        BestInRestaurantWineItem(
                            wine = bestInRestaurantWine,
                            onWineClick = onWineClick,
                            onBookmarkClick = onBookmarkClick,
                            onTasteClick = onTasteClick,
                            onAddBottleClick = onAddBottleClick
                        )
                    },
                    onLoadNewPage = onLoadNewPage,
                    isPaginationEnabled = true,
                    emptyContent = {
                        EmptyFilterMessage(onClearAllClick)
                    },
                    divider = {
                        SortDivider()
                    },
                    onRefresh = onRefresh,
                    onRetry = onRetry,
                )
            }
        }
    }
}

/**
 * Divider placed between list rows; it delegates to sortDivider on
 * ComposableSingletonsBestInRestaurantsScreen.
 */
@Composable
private fun SortDivider() = ComposableSingletonsBestInRestaurantsScreen.sortDivider()
