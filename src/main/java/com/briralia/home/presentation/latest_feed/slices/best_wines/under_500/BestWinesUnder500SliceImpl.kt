/*
 * Loads a filtered and sorted wine list into an observable state for one feed slice. Building the
 * object starts a load right away in the injected scope, and each later fetch call starts another
 * load. A load first marks the state as loading. It then builds query parameters and asks the
 * repository once, and the Result that comes back decides whether the state ends with the error
 * flag set or holds the new list. Only this class writes to the mutable flow, and callers read the
 * read-only view.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines.under_500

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

class BestWinesUnder500SliceImpl  @Inject constructor(
    private val viewModelScoped: CoroutineScope,
    private val bestWinesRepository: BestWinesRepository
): BestWinesUnder500Slice {
    private val _bestWinesUnder500UiState: MutableStateFlow<BestWinesUnder500UiState> = MutableStateFlow(BestWinesUnder500UiState())
    override val bestWinesUnder500UiState: StateFlow<BestWinesUnder500UiState> = _bestWinesUnder500UiState.asStateFlow()

    init {
        fetchBestWinesUnder500()
    }

    override fun fetchBestWinesUnder500() {
        viewModelScoped.launch {

            _bestWinesUnder500UiState.update {
                it.copy(
                    isLoading = true,
                    isError = false
                )
            }

            // The price range is inclusive at both ends, so a price of exactly 0 or exactly 500
            // passes this filter.
            val filters = listOf(
                Filter.ShowAvailable(true),
                Filter.ExpertRating(true),
                Filter.PriceRange(priceRange = IntRange(0,500))
            )

            val sort = SortChoiceState(initialSortChoice = SortChoice.RatingH2L)

            val queryParams = QueryParams(
                sort = sort,
                filters = filters
            )

            when(val result = bestWinesRepository.getBestWines(
                queryParams = queryParams
            )) {

                is Result.Error -> {
                    // The error branch keeps whatever bestWines held before, so a failed reload
                    // leaves the last loaded list in place with isError set.
                    _bestWinesUnder500UiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
                is Result.Success -> {
                    _bestWinesUnder500UiState.update {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            bestWines = result.data
                        )
                    }
                }
            }

        }
    }

}
