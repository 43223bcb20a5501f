/*
 * Builds the global search screen in Compose: a scaffold whose top bar holds a search field, and
 * whose body crossfades between two layouts keyed by uiState.isInSearchMode. In search mode, the
 * body shows a paginated result list backed by ListState.RemoteListState, and the top bar adds a
 * row that hands the typed query to onSearchItemClick. Otherwise, the body shows a horizontal row
 * of nearby stores above a filters prompt. Apart from the top bar's scroll behavior, the screen
 * keeps no data of its own: the query lives in listState.queryParams.searchQuery, which both the
 * field and the query row read, and taps are forwarded to caller-supplied callbacks.
 */
package com.briralia.global_search.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.store.Store
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.global_search.domain.GlobalSearchType
import com.briralia.global_search.domain.model.GlobalSearch
import com.briralia.global_search.presentation.components.GlobalSearchItem
import com.briralia.global_search.presentation.components.GlobalSearchItemShimmer
import com.briralia.global_search.presentation.components.StoreItem
import com.briralia.global_search.presentation.components.defaultStoreItem

/**
 * Seven GlobalSearch entries, one per GlobalSearchType listed, all with id -1 and the same title;
 * the positional arguments are the type and an empty string. guide is null for Region, Expert and
 * WineEvent. The preview below wraps this list in a RemoteListState.
 */
val globalSearchList = listOf(
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.Manufacturer,
        "",
        guide = "nesto nesto"
    ),
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.Wine,
        "",
        guide = "nesto nesto"
    ),
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.Region,
        "",
        guide = null
    ),
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.SubRegion,
        "",
        guide = "nesto nesto"
    ),
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.User,
        "",
        guide = "nesto nesto"
    ),
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.Expert,
        "",
        guide = null
    ),
    GlobalSearch(
        id = -1,
        title = "Nervi Gattinara Vigna Molsino 2014",
        GlobalSearchType.WineEvent,
        "",
        guide = null
    )
)

/**
 * Stateless entry point: the caller owns uiState, listState and every callback, and the screen
 * recomposes when they change.
 */
@Composable
fun GlobalSearchScreen(
    uiState: GlobalSearchUiState,
    listState: ListState.RemoteListState<GlobalSearch>,
    onLoadNewPage: () -> Unit,
    onFiltersClick: () -> Unit,
    onFavoriteClick: (id: Int, isFavorite: Boolean) -> Unit,
    onStoreClick: (storeId: Int, storeName: String) -> Unit,
    onGlobalSearchItemClick: (id: Int, name: String, type: GlobalSearchType) -> Unit,
    onSearchItemClick: (searchQuery: String) -> Unit
) {
    // With enterAlwaysScrollBehavior, the top bar collapses as content scrolls up and comes back
    // on any downward scroll. Being composable, it keeps its offset across recompositions.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // nestedScroll on the scaffold routes scroll deltas from the body's lists to scrollBehavior.
    // Without it, the top bar would never collapse.
    Scaffold(
        modifier = Modifier.nestedScroll(connection = scrollBehavior.nestedScrollConnection),
        topBar = {
            AppTopBar(
                scrollBehavior = scrollBehavior,
                content = {
                    globalSearchTopBarContent(
                        listState = listState,
                        uiState = uiState,
                        onSearchItemClick = onSearchItemClick
                    )
                }
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        Crossfade(
            modifier = Modifier.padding(paddingValues = innerPadding),
            targetState = uiState.isInSearchMode
        ) {
            // The fade runs whenever uiState.isInSearchMode flips. Which layout appears is decided
            // inside globalSearchContent from uiState.
            globalSearchContent(
                listState = listState,
                onLoadNewPage = onLoadNewPage,
                onGlobalSearchItemClick = onGlobalSearchItemClick,
                uiState = uiState,
                onStoreClick = onStoreClick,
                onFavoriteClick = onFavoriteClick,
                onFiltersClick = onFiltersClick
            )
        }
    }
}

/**
 * One full-width row showing the query in curly quotes beside a search icon; a tap passes that
 * same string back through onSearchItemClick.
 */
@Composable
fun SearchItem(
    searchQuery: String,
    onSearchItemClick: (searchQuery: String) -> Unit
) {
    // rippleClickable sits outermost, so the touch target and ripple cover the full width,
    // including the padding added further in.
    Row(
        modifier = Modifier
            .rippleClickable(
                onClick = {
                    onSearchItemClick(searchQuery)
                }
            )
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 40dp box centers the icon, so the text starts at the same offset whatever the
        // icon's own size.
        Box(modifier = Modifier
            .size(40.dp)
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
        // Limited to one line with an ellipsis, so a long query is cut off rather than making the
        // row taller.
        Text(
            text = "“$searchQuery”",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

/**
 * Heading plus horizontal row of store cards. If isLoading is false and stores is empty, only the
 * heading and an empty row remain.
 */
@Composable
fun NearbyStoresList(
    isLoading: Boolean,
    stores: List<Store>,
    onStoreClick: (storeId: Int, storeName: String) -> Unit,
    onFavoriteClick: (id: Int, isFavorite: Boolean) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp))
    ) {
        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            text = "Stores near you",
            style = MaterialTheme.typography.roboto.a1Bold
        )
        // contentPadding, unlike a padding modifier, lets cards scroll to the screen edge while
        // the first and last cards still rest 16dp in.
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp))
        ) {
            if (isLoading) {
                // Exactly five placeholder cards, each with a null item and no-op callbacks, so
                // tapping a placeholder does nothing.
                items(5) {
                    NearbyStoreItem(
                        isLoading = true,
                        item = null,
                        onItemClick = { _, _ -> },
                        onFavoriteClick = { _, _ -> }
                    )
                }
            } else {
                // One card per store, in list order; taps call onStoreClick or onFavoriteClick
                // with the id and name or favorite flag passed up from the card.
                items(stores) { store ->
                    NearbyStoreItem(
                        isLoading = false,
                        item = store,
                        onItemClick = { id, name -> onStoreClick(id, name) },
                        onFavoriteClick = { id, isFavorite -> onFavoriteClick(id, isFavorite) }
                    )
                }
            }
        }
    }
}

/**
 * A nearby store card; while loading it shows the placeholder store, which StoreItem draws as a
 * shimmer.
 */
@Composable
fun NearbyStoreItem(
    isLoading: Boolean,
    item: Store?,
    onItemClick: (storeId: Int, storeName: String) -> Unit,
    onFavoriteClick: (id: Int, isFavorite: Boolean) -> Unit
) {
    // Either condition picks the placeholder. For example, isLoading = false with item = null
    // still shows defaultStoreItem, and the given callbacks remain attached to it.
    StoreItem(
        store = if (isLoading || item == null) defaultStoreItem else item,
        onStoreClick = onItemClick,
        onFavoriteClick = onFavoriteClick
    )
}

/**
 * Centered prompt with a button that calls onFiltersClick; shown only outside search mode.
 */
@Composable
fun FilterSection(
    onFiltersClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_16dp))
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_12dp))
    ) {
        // A fixed 288dp width makes the prompt wrap at the same width on any screen, while the
        // column centers it.
        Text(
            modifier = Modifier.width(288.dp),
            text = "Search for wine, producer, region or use advanced filters",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular
        )
        // fillMaxWidth(0.3f) takes 30% of the width left after the column's 16dp side padding. On
        // a 360dp-wide screen that is (360 − 32) × 0.3 ≈ 98dp.
        AppButton(
            modifier = Modifier.fillMaxWidth(0.3f),
            colors = ButtonDefaults.buttonColors(containerColor = navy800),
            onClick = onFiltersClick,
            label = "Filters",
            trailingIcon = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Hands paging to ExpressiveList: with isPaginationEnabled true, it receives onLoadNewPage to call
 * for more results, and GlobalSearchItemShimmer as its loading row.
 */
@Composable
fun GlobalSearchList(
    listState: ListState.RemoteListState<GlobalSearch>,
    onLoadNewPage: () -> Unit,
    onGlobalSearchItemClick: (id: Int, name: String, type: GlobalSearchType) -> Unit
) {
    ExpressiveList(
        listState = listState,
        itemContent = { item ->
            GlobalSearchItem(
                globalSearch = item,
                onGlobalSearchItemClick = onGlobalSearchItemClick
            )
        },
        isPaginationEnabled = true,
        onLoadNewPage = onLoadNewPage,
        loadingContent = {
            GlobalSearchItemShimmer()
        }
    )
}

/**
 * The search field; while a query is typed, a row below it searches wines by that text.
 */
@Composable
private fun globalSearchTopBarContent(
    listState: ListState.RemoteListState<GlobalSearch>,
    uiState: GlobalSearchUiState,
    onSearchItemClick: (searchQuery: String) -> Unit
) {
    // The field receives the query state object itself, not a string. SearchItem reads its text
    // back from that same object, so both always reflect the same query.
    SearchField(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.spacing_16dp),
            vertical = dimensionResource(R.dimen.spacing_8dp)
        ),
        state = listState.queryParams.searchQuery,
        hint = "Search"
    )
    // The query row is added only in search mode, so the top bar grows taller while a search is
    // active.
    if (uiState.isInSearchMode) {
        SearchItem(
            searchQuery = listState.queryParams.searchQuery.text.toString(),
            onSearchItemClick = onSearchItemClick
        )
    }
}

/**
 * The search results while a query is typed; otherwise the nearby stores and the filters entry.
 */
@Composable
private fun globalSearchContent(
    listState: ListState.RemoteListState<GlobalSearch>,
    onLoadNewPage: () -> Unit,
    onGlobalSearchItemClick: (id: Int, name: String, type: GlobalSearchType) -> Unit,
    uiState: GlobalSearchUiState,
    onStoreClick: (storeId: Int, storeName: String) -> Unit,
    onFavoriteClick: (id: Int, isFavorite: Boolean) -> Unit,
    onFiltersClick: () -> Unit
) {
    // The results list takes the whole body here; the stores and filters are not composed at all.
    if (uiState.isInSearchMode) {
        GlobalSearchList(
            listState = listState,
            onLoadNewPage = onLoadNewPage,
            onGlobalSearchItemClick = onGlobalSearchItemClick
        )
    } else {
        // 24dp separates the stores row from the filter section, with 16dp above and below the
        // pair.
        Column(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_24dp))
        ) {
            NearbyStoresList(
                isLoading = uiState.isStoresLoading,
                stores = uiState.stores,
                onStoreClick = onStoreClick,
                onFavoriteClick = onFavoriteClick
            )
            FilterSection(onFiltersClick = onFiltersClick)
        }
    }
}

@Preview
@Composable
private fun GlobalSearchScreenPreview() {
    // The preview uses the default GlobalSearchUiState and fills listState with globalSearchList.
    // Which of the two bodies it shows depends on that state's default isInSearchMode.
    GlobalSearchScreen(
        uiState = GlobalSearchUiState(),
        listState = ListState.RemoteListState(globalSearchList),
        onLoadNewPage = {},
        onFiltersClick = {},
        onFavoriteClick = { _, _ -> },
        onStoreClick = { _, _ -> },
        onGlobalSearchItemClick = { _, _, _ -> },
        onSearchItemClick = {}
    )
}
