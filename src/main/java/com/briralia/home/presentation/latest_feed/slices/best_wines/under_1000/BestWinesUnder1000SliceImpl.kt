/*
 * Loads wines matching the ShowAvailable, ExpertRating and 0..1000 price filters, sorted by
 * SortChoice.RatingH2L, into a state flow that the feed observes. Building the object starts the
 * first load, and every later call to fetchBestWinesUnder1000 launches another coroutine in the
 * injected scope. Each load marks the state as loading, builds the query params, asks
 * BestWinesRepository, then writes either the list or the error flag back through one private
 * mutable flow.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000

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

class BestWinesUnder1000SliceImpl @Inject constructor(
    private val viewModelScoped: CoroutineScope,
    private val bestWinesRepository: BestWinesRepository
) : BestWinesUnder1000Slice{
    /**
     * Only this class writes to the mutable flow; callers see the read-only view exposed on the
     * next line.
     */
    private val _bestWinesUnder1000UiState = MutableStateFlow(BestWinesUnder1000UiState())
    override val bestWinesUnder1000UiState = _bestWinesUnder1000UiState.asStateFlow()

    init {
        fetchBestWinesUnder1000()
    }

    override fun fetchBestWinesUnder1000() {

        viewModelScoped.launch {

            // copy keeps any earlier bestWines while loading, so a reload still shows the old list
            // until the new result arrives.
            _bestWinesUnder1000UiState.update {
                it.copy(
                    isLoading = true,
                    isError = false
                )
            }

            // The range is inclusive at both ends, so both 0 and 1000 lie in 0..1000.
            val filters = listOf(
                Filter.ShowAvailable(true),
                Filter.ExpertRating(true),
                Filter.PriceRange(priceRange = 0..1000)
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
                    _bestWinesUnder1000UiState.update {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            bestWines = bestWines
                        )
                    }
                }
                .onError {
                    // Because copy leaves bestWines untouched, a failed reload keeps the list from
                    // the last success and sets isError to true.
                    _bestWinesUnder1000UiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
        }
    }
}
