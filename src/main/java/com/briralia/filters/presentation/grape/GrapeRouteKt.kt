/*
 * Wires the grape screen to two view models. The grape list model supplies and edits list state.
 * The shared filters model receives each check change and sends clear requests back.
 */
package com.briralia.filters.presentation.grape

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

@Composable
internal fun GrapeRoute(filtersViewModel: FiltersViewModel, onBackClick: () -> Unit) {
    val viewModel = hiltViewModel<GrapeViewModel>()
    val state by viewModel.listState.collectAsStateWithLifecycle()

    // Clear events come from the shared filters model, so one clear action there also empties this
    // screen's selections.
    ObserveAsEvents(filtersViewModel.event) { event ->
        when (event) {
            FiltersEvent.ClearFilterItems -> viewModel.clearAllGrapes()
        }
    }

    // Each toggle updates the local list first, then reports the item and its new state to the
    // shared filters.
    GrapeScreen(
        listState = state,
        onCheckChange = { filterItem, isChecked ->
            viewModel.onGrapeClick(filterItem.id, isChecked)
            filtersViewModel.onGrapeFilterChange(filterItem, isChecked)
        },
        onBackClick = onBackClick
    )
}
