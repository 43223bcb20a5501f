package com.briralia.core.presentation.components.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.R
import com.briralia.core.presentation.components.EmptySearchMessage
import com.briralia.core.presentation.components.ErrorScreen
import com.briralia.core.presentation.components.LoadingIndicator
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.roboto
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

/**
 * Shows a list state as one of loading, error, empty or the items. Items are separated by
 * divider and, with groupBy, split into the given groups under their headers. With pagination on,
 * onLoadNewPage is called when the last items come into view; with onRefresh, the list can be
 * pulled to refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ExpressiveList(
    listState: ListState<T>,
    itemContent: @Composable (T) -> Unit,
    modifier: Modifier = Modifier,
    isPaginationEnabled: Boolean = false,
    onLoadNewPage: () -> Unit = {},
    onRefresh: (() -> Unit)? = null,
    onRetry: () -> Unit = {},
    headerContent: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = { EmptySearchMessage() },
    loadingContent: @Composable () -> Unit = { DefaultLoadingContent() },
    divider: @Composable () -> Unit = DefaultListSeparator,
    groupBy: ((T) -> Group)? = null,
    groups: List<Group> = emptyList(),
    groupHeaderContent: @Composable (Group) -> Unit = { DefaultGroupHeader(it) },
    emptyGroupContent: @Composable (Group) -> Unit = {},
) {
    val remoteState = listState as? ListState.RemoteListState<T>
    val expressiveListState = when {
        listState.data.isEmpty() && listState.isLoading &&
            (remoteState == null || remoteState.isInitialLoading) -> ExpressiveListState.LOADING
        listState.data.isEmpty() && listState.isError -> ExpressiveListState.ERROR
        listState.data.isEmpty() && groupBy == null -> ExpressiveListState.EMPTY
        else -> ExpressiveListState.CONTENT
    }

    val latestOnLoadNewPage by rememberUpdatedState(onLoadNewPage)
    // Not while a first page loads: the next page's request would cancel it (a new filter's list).
    val canLoadNewPage by rememberUpdatedState(
        isPaginationEnabled && remoteState?.isPaginating != true && !listState.isError && !listState.isLoading
    )
    val itemCount by rememberUpdatedState(listState.data.size)
    LaunchedEffect(listState.lazyListState) {
        listState.lazyListState.newPageRequests({ itemCount }, { canLoadNewPage })
            .collect { latestOnLoadNewPage() }
    }

    val content: @Composable () -> Unit = {
        when (expressiveListState) {
            ExpressiveListState.LOADING -> loadingContent()
            ExpressiveListState.ERROR -> ErrorScreen(onRetryClick = onRetry)
            ExpressiveListState.EMPTY -> Box(Modifier.fillMaxSize()) { emptyContent() }
            ExpressiveListState.CONTENT -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState.lazyListState
            ) {
                item { headerContent() }
                if (groupBy == null) {
                    listItems(listState.data, itemContent, divider)
                } else {
                    groups.forEach { group ->
                        val groupItems = listState.data.filter { groupBy(it) == group }
                        item { groupHeaderContent(group) }
                        if (groupItems.isEmpty()) item { emptyGroupContent(group) }
                        listItems(groupItems, itemContent, divider)
                    }
                }
                if (remoteState?.isPaginating == true) {
                    item { loadingContent() }
                }
            }
        }
    }

    if (onRefresh != null) {
        PullToRefreshBox(
            isRefreshing = remoteState?.isRefreshing == true,
            onRefresh = onRefresh,
            modifier = modifier.fillMaxSize()
        ) { content() }
    } else {
        Box(modifier = modifier.fillMaxSize()) { content() }
    }
}

/**
 * A plain list of items, with a loading row at the end while more pages are coming.
 */
@Composable
fun <T> LegacyExpressiveList(
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    hasMorePages: Boolean = false,
    onLoadNewPage: () -> Unit = {},
    pagingConnectedLoadingContent: @Composable () -> Unit = { DefaultLoadingContent() },
    divider: @Composable () -> Unit = DefaultListSeparator,
) {
    val lazyListState = rememberLazyListState()
    val latestOnLoadNewPage by rememberUpdatedState(onLoadNewPage)
    val canLoadNewPage by rememberUpdatedState(hasMorePages && !isLoading)
    val itemCount by rememberUpdatedState(items.size)
    LaunchedEffect(lazyListState) {
        lazyListState.newPageRequests({ itemCount }, { canLoadNewPage })
            .collect { latestOnLoadNewPage() }
    }
    LazyColumn(modifier = modifier.fillMaxSize(), state = lazyListState) {
        listItems(items, itemContent, divider)
        if (isLoading && hasMorePages) {
            item { pagingConnectedLoadingContent() }
        }
    }
}

private fun <T> LazyListScope.listItems(
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    divider: @Composable () -> Unit,
) {
    itemsIndexed(items) { index, item ->
        itemContent(item)
        if (index < items.lastIndex) divider()
    }
}

/**
 * Emits when the end comes into view while a page may be loaded, and again when a loaded page leaves
 * the end in view; a page that fails or comes back empty (the item count unchanged) asks again only
 * once the end is left and reached anew while a page may be loaded.
 */
private fun LazyListState.newPageRequests(itemCount: () -> Int, canLoadNewPage: () -> Boolean) =
    snapshotFlow { (if (isNearEnd()) itemCount() else -1).takeIf { canLoadNewPage() } }
        .filterNotNull()
        .distinctUntilChanged()
        .filter { it >= 0 }

/**
 * True once the last of the laid-out items is within three of the end.
 */
private fun LazyListState.isNearEnd(): Boolean {
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
    return lastVisible >= layoutInfo.totalItemsCount - 3
}

@Composable
private fun DefaultLoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}

@Composable
private fun DefaultGroupHeader(group: Group) {
    Text(
        text = stringResource(group.label),
        modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16dp)),
        style = MaterialTheme.typography.roboto.b0Bold
    )
}
