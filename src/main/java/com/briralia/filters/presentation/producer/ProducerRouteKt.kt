/*
 * Connects the producer filter screen to two view models. A ProducerViewModel obtained through
 * Hilt supplies the paged list state and takes the check and pagination calls, while the
 * FiltersViewModel passed in receives every check change and emits the clear event.
 */
package com.briralia.filters.presentation.producer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel

@Composable
fun ProducerRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    // Scoped to the current ViewModelStoreOwner, so this is a separate instance from the filters
    // view model passed in.
    val producerViewModel: ProducerViewModel = hiltViewModel()
    val producersListState =
        producerViewModel.listState.collectAsStateWithLifecycle().value
    val filtersEvent = filtersViewModel.event

    // Keyed on producerViewModel so the handler is rebuilt only when that instance changes.
    ObserveAsEvents(
        flow = filtersEvent,
        onEvent = remember(producerViewModel) {
            { event: FiltersEvent ->
                when (event) {
                    FiltersEvent.ClearFilterItems -> producerViewModel.clearAllProducers()
                }
            }
        }
    )

    ProducerScreen(
        listUiState = producersListState,
        onCheckChange = remember(producerViewModel, filtersViewModel) {
            { filterItem, checked ->
                producerViewModel.onProducerClick(filterItem.id, checked)
                // The producer selection is updated before the shared filter, and both get the
                // same checked value.
                filtersViewModel.onProducerFilterChange(filterItem, checked)
            }
        },
        onBackClick = onBackClick,
        onLoadNewPage = producerViewModel::paginate
    )
}
