/*
 * Renders the restaurant filter as a quick-access sheet inside the shared frame, mapping
 * onBackClick to close and onApplyChanges to apply, with clear-all passed straight through. The
 * restaurant list reads a ListState.RemoteListState and asks for more rows through paginate. Each
 * tick goes out through onRestaurantClick with its new checked state.
 */
package com.briralia.filters.presentation.restaurant.quick_access

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.domain.model.Restaurant
import com.briralia.filters.presentation.components.QuickAccessContainer
import com.briralia.filters.presentation.components.restaurant.RestaurantList

@Composable
fun RestaurantQuickAccessScreen(
    state: ListState.RemoteListState<Restaurant>,
    onRestaurantClick: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onApplyChanges: () -> Unit,
    onClearAll: () -> Unit,
    paginate: () -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_restaurant_title),
        onClose = onBackClick,
        onApply = onApplyChanges,
        onClearAll = onClearAll
    ) {
        RestaurantList(listState = state, onCheckChange = onRestaurantClick, onLoadNewPage = paginate)
    }
}
