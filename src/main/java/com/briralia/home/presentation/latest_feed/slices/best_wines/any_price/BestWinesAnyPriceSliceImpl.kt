/*
 * Loads best wines into a StateFlow, asking for available, expert-rated wines with sort choice
 * RatingH2L. The constructor launches the first fetch, and each later fetchBestWinesAnyPrice call
 * runs it again. Every fetch runs in the injected scope and writes the private MutableStateFlow,
 * which callers see only as a read-only view.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.any_price

import com.briralia.core.domain.Result
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.home.data.repository.BestWinesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BestWinesAnyPriceSliceImpl @Inject constructor(
    private val viewModelScoped: CoroutineScope,
    private val bestWinesRepository: BestWinesRepository,
) : BestWinesAnyPriceSlice {

    /**
     * Only this class writes the state. It starts with an empty list and both flags false.
     */
    private val _bestWinesAnyPriceUiState = MutableStateFlow(BestWinesAnyPriceUiState())
    override val bestWinesAnyPriceUiState: StateFlow<BestWinesAnyPriceUiState> = _bestWinesAnyPriceUiState.asStateFlow()

    init {
        fetchBestWinesAnyPrice()
    }

    override fun fetchBestWinesAnyPrice() {
        // Fetches are never cancelled, so when two overlap, the one that finishes last sets the
        // final state.
        viewModelScoped.launch {
            // This clears an earlier error but keeps bestWines, so a retry still holds the last
            // list while loading.
            _bestWinesAnyPriceUiState.update { it.copy(isLoading = true, isError = false) }

            val queryParameters = QueryParams(
                filters = listOf(
                    Filter.ShowAvailable(true),
                    Filter.ExpertRating(true),
                ),
                sort = SortChoiceState(
                    initialSortChoice = SortChoice.RatingH2L,
                ),
            )

            // On Error, isError is set and the old list is kept. On Success, the list is replaced
            // entirely.
            when (val result = bestWinesRepository.getBestWines(queryParams = queryParameters)) {
                is Result.Error -> _bestWinesAnyPriceUiState.update {
                    it.copy(
                        isLoading = false,
                        isError = true,
                    )
                }

                is Result.Success -> _bestWinesAnyPriceUiState.update {
                    it.copy(
                        isLoading = false,
                        isError = false,
                        bestWines = result.data,
                    )
                }
            }
        }
    }
}
