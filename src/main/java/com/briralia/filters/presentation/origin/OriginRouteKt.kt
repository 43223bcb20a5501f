/*
 * Connects the origin picker screen to a per-screen origin view model, which holds the paged list,
 * and to a shared filters view model from the caller. Each checkbox tap updates both, and a clear
 * event from the filters side resets the origin selection.
 */
package com.briralia.filters.presentation.origin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.domain.filters.FilterItem
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

@Composable
fun OriginRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    val originViewModel = hiltViewModel<OriginViewModel>()
    val originState by originViewModel.listState.collectAsStateWithLifecycle()

    val filterEvent = filtersViewModel.event
    ObserveAsEvents(flow = filterEvent) { event ->
        when (event) {
            FiltersEvent.ClearFilterItems ->
                originViewModel.clearAllOrigins()
        }
    }

    // The callback casts to OriginFilterItem, so any other FilterItem type reaching it would
    // throw. Origin state is updated before the shared filter.
    OriginScreen(
        listState = originState,
        onCheckChange = { item, isChecked ->
            item as FilterItem.OriginFilterItem
            originViewModel.onOriginClick(item.id, isChecked)
            filtersViewModel.onOriginFilterChange(item, isChecked)
        },
        onBackClick = onBackClick,
        onLoadNewPage = originViewModel::paginate
    )
}
