/*
 * Connects the vintage filter screen to two view models: a vintage list model obtained from Hilt,
 * whose state feeds the screen, and the shared filters model passed in by the caller. Each
 * checkbox change updates both models, and a clear event from the shared model resets the vintage
 * selection.
 */
@file:JvmName("VintageRouteKt")

package com.briralia.filters.presentation.vintage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

@Composable
fun VintageRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit,
) {
    // Hilt scopes this model to the current navigation entry, unlike the caller-supplied
    // filtersViewModel.
    val vm: VintageViewModel = hiltViewModel()
    val state by vm.listState.collectAsStateWithLifecycle()

    ObserveAsEvents(filtersViewModel.event) { event ->
        when (event) {
            FiltersEvent.ClearFilterItems -> {
                vm.clearAllVintages()
            }
        }
    }

    VintageScreen(
        listState = state,
        onCheckChange = { filterItem, hasBeenClicked ->
            vm.onVintageClick(filterItem.id, hasBeenClicked)
            filtersViewModel.onVintageFilterChange(filterItem, hasBeenClicked)
        },
        onBackClick = onBackClick,
    )
}
