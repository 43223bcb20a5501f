/*
 * Renders the city filter as a quick-access sheet. The shared frame supplies the title and the
 * close, clear and apply actions, and the city list inside it reports each tick through
 * onListItemClick. The list takes a ListState.LocalListState, so unlike the origin, producer and
 * restaurant sheets it gets no page-loading callback.
 */
package com.briralia.filters.presentation.city.quick_access

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.domain.model.City
import com.briralia.filters.presentation.components.QuickAccessContainer
import com.briralia.filters.presentation.components.city.CityList

@Composable
fun CityQuickAccessScreen(
    state: ListState.LocalListState<City>,
    onCloseClick: () -> Unit,
    onApplyClick: () -> Unit,
    onClearClick: () -> Unit,
    onListItemClick: (FilterItem, Boolean) -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_city_title),
        onClose = onCloseClick,
        onApply = onApplyClick,
        onClearAll = onClearClick
    ) {
        CityList(listState = state, onCheckChange = onListItemClick)
    }
}
