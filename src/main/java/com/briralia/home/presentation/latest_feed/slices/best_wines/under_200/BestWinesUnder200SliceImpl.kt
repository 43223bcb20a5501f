/*
 * Fetches wines filtered by ShowAvailable, ExpertRating and a 0..200 price range, sorted by
 * SortChoice.RatingH2L, and publishes them as observable state. The init block runs the first
 * fetch on construction, and fetchBestWinesUnder200 can be called again to refresh. Each fetch
 * runs in the injected coroutine scope: it sets the loading flag, queries BestWinesRepository with
 * the built QueryParams, and then stores the wines on success or raises the error flag on failure.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_200

import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.onError
import com.briralia.core.domain.onSuccess
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.home.data.repository.BestWinesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BestWinesUnder200SliceImpl @Inject constructor(
    private val viewModelScoped: CoroutineScope,
    private val bestWinesRepository: BestWinesRepository
) : BestWinesUnder200Slice{
    /**
     * Private mutable source of the state; the public property exposes it read-only so outside
     * code cannot change it.
     */
    private val _bestWinesUnder200UiState = MutableStateFlow(BestWinesUnder200UiState())
    override val bestWinesUnder200UiState = _bestWinesUnder200UiState.asStateFlow()

    init {
        fetchBestWinesUnder200()
    }

    override fun fetchBestWinesUnder200() {

        viewModelScoped.launch {

            // The loading step clears isError but leaves bestWines, so an earlier list stays on
            // screen during a refresh.
            _bestWinesUnder200UiState.update {
                it.copy(
                    isLoading = true,
                    isError = false
                )
            }

            // 0..200 includes both ends, so a price of 200 falls inside the requested range.
            val filters = listOf(
                Filter.ShowAvailable(true),
                Filter.ExpertRating(true),
                Filter.PriceRange(priceRange = 0..200)
            )

            val queryParams = QueryParams(
                sort = SortChoiceState(
                    initialSortChoice = SortChoice.RatingH2L
                ),
                filters = filters
            )
            bestWinesRepository
                .getBestWines(
                    queryParams = queryParams
                )
                .onSuccess { bestWines ->
                    _bestWinesUnder200UiState.update {
                        // A success clears both flags together and replaces the whole list with
                        // the fetched result.
                        it.copy(
                            isLoading = false,
                            isError = false,
                            bestWines = bestWines
                        )
                    }
                }
                .onError {
                    // On failure only the flags change, so the last successful bestWines is kept
                    // next to isError set to true.
                    _bestWinesUnder200UiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
        }
    }
}
