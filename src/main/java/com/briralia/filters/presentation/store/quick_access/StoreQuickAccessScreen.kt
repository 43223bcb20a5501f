/*
 * Shows the store filter as a quick-access sheet: QuickAccessContainer supplies the title and the
 * close, apply and clear-all actions, and StoreList fills the sheet from a paged remote list
 * state. Nothing is held here. Every event, from checking a store or toggling a favourite to
 * retrying or loading the next page, goes straight to the matching callback.
 */
package com.briralia.filters.presentation.store.quick_access

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.store.Store
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.presentation.components.QuickAccessContainer
import com.briralia.filters.presentation.components.store.StoreList

@Composable
fun StoreQuickAccessScreen(
    state: ListState.RemoteListState<Store>,
    onStoreClick: (FilterItem, Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onClearAll: () -> Unit,
    onToggleFavorites: (storeId: Int, wasFavorite: Boolean) -> Unit,
    onRetry: () -> Unit,
    getMore: () -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_store_title),
        onClose = onCloseClick,
        onApply = onSubmitClick,
        onClearAll = onClearAll
    ) {
        StoreList(
            listState = state,
            onCheckChange = onStoreClick,
            onFavoriteClick = onToggleFavorites,
            onRetry = onRetry,
            onLoadNewPage = getMore
        )
    }
}
