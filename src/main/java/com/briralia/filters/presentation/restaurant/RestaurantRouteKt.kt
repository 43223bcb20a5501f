/*
 * Connects the restaurant filter screen to two view models. A Hilt-provided RestaurantViewModel
 * owns the paged list. The FiltersViewModel passed in from the caller is shared: it receives every
 * selection change and sends clear events. Each checkbox toggle updates both models, first the
 * local list and then the shared filter. A ClearFilterItems event from the shared model clears all
 * restaurant selections locally.
 */
package com.briralia.filters.presentation.restaurant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

@Composable
fun RestaurantRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    val viewModel: RestaurantViewModel = hiltViewModel()
    val listState by viewModel.listState.collectAsStateWithLifecycle()
    val event = filtersViewModel.event

    ObserveAsEvents(event) { filtersEvent ->
        when (filtersEvent) {
            FiltersEvent.ClearFilterItems -> viewModel.clearAllRestaurants()
        }
    }

    RestaurantScreen(
        listState = listState,
        onCheckChange = { item, selected ->
            viewModel.onRestaurantClick(item.id, selected)
            filtersViewModel.onRestaurantFilterChange(item, selected)
        },
        onBackClick = onBackClick,
        onLoadNewPage = viewModel::paginate
    )
}
