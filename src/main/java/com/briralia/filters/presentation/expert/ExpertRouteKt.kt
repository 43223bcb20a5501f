/*
 * Wires the expert filter screen to its own expert list model and to the shared filters model
 * passed in by the caller.
 */
package com.briralia.filters.presentation.expert

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

@Composable
fun ExpertRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    val viewModel = hiltViewModel<ExpertViewModel>()
    val listState = viewModel.listState.collectAsStateWithLifecycle()

    // A clear event sent through the shared filters model is passed on to clearAllExperts on this
    // screen's model.
    ObserveAsEvents(
        flow = filtersViewModel.event
    ) { event ->
        when (event) {
            FiltersEvent.ClearFilterItems -> viewModel.clearAllExperts()
        }
    }

    // Each toggle goes to both models, so the local check state and the shared filter selection
    // change together.
    ExpertScreen(
        listState = listState.value,
        onCheckChange = { expert, isSelected ->
            viewModel.onExpertClick(expert.id, isSelected)
            filtersViewModel.onExpertFilterChange(expert, isSelected)
        },
        onBackClick = onBackClick,
    )
}
