/*
 * Renders the origin filter as a quick-access sheet inside the shared frame, passing the close,
 * apply and clear-all actions straight through. The origin list takes a ListState.RemoteListState
 * and uses paginate as its new-page callback, so the caller decides when more origins load. Ticks
 * go out through onOriginClick with the item and its new checked state.
 */
package com.briralia.filters.presentation.origin.quick_access

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.domain.model.Origin
import com.briralia.filters.presentation.components.QuickAccessContainer
import com.briralia.filters.presentation.components.origin.OriginList

@Composable
internal fun OriginQuickAccessScreen(
    state: ListState.RemoteListState<Origin>,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
    clearAllOrigins: () -> Unit,
    onOriginClick: (FilterItem, Boolean) -> Unit,
    paginate: () -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_origin_title),
        onClose = onDismiss,
        onApply = onApply,
        onClearAll = clearAllOrigins
    ) {
        OriginList(listState = state, onCheckChange = onOriginClick, onLoadNewPage = paginate)
    }
}
