/*
 * Loads the wines of one producer into observable UI state. fetchProducerWines builds a query that
 * filters by that producer alone and sorts by rating from high to low. It passes the query to the
 * repository and writes the result into the state flow. Loading is raised before each request and
 * cleared on either outcome, so callers can fetch again for another producer.
 */
package com.briralia.wine_profile.presentation.slices.producer_wines

import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.onError
import com.briralia.core.domain.onSuccess
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.wine_profile.data.remote.repository.ProducerWinesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProducerWinesSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val producerWinesRepository: ProducerWinesRepository,
) : ProducerWinesSlice {
    private val _uiState = MutableStateFlow(ProducerWinesUiState())
    override val producerWinesUiState: StateFlow<ProducerWinesUiState> = _uiState.asStateFlow()
    fun fetchProducerWines(producer: Producer) = viewModelScope.launch {
        // Set on every call, so a repeated fetch shows loading again; the old list stays visible
        // until the result arrives.
        _uiState.update { it.copy(isLoading = true) }
        val filters = listOf(
            Filter.Producer(
                producers = listOf(
                    FilterItem.DefaultFilterItem(id = producer.id, name = producer.name)
                )
            )
        )
        // The sort order is fixed here; callers cannot pick another.
        val oldChoiceState = SortChoiceState(SortChoice.RatingH2L)
        val queryParams = QueryParams(sort = oldChoiceState, filters = filters)
        // Success replaces the whole list rather than appending to it.
        producerWinesRepository.getProducerWines(queryParams).onSuccess { wines ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    producerWines = wines
                )
            }
        }.onError {
            // On failure the previous list is kept and only loading is cleared.
            _uiState.update { state ->
                state.copy(isLoading = false)
            }
        }
    }
}
