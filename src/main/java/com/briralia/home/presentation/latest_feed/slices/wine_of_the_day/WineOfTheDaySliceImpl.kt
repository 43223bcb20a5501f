/*
 * Loads the wines of the day into a state flow and keeps their like flags and counts in step with
 * a shared cache of liked tasting notes. A fetch runs once at construction and again on each call.
 * Each fetch marks the state as loading, asks the repository, and then writes either the error
 * flag or the wine list. Each success restarts a single collector on the like cache. That
 * collector rewrites the wines whose like state later changes in the cache.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_of_the_day

import com.briralia.core.data.repository.like.TastingNoteLikeRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.Pagination
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.data.repository.WineOfTheDayRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WineOfTheDaySliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val wineOfTheDayRepository: WineOfTheDayRepository,
    private val tastingNoteLikeRepository: TastingNoteLikeRepository
) : WineOfTheDaySlice {
    /**
     * Only this class writes the state, and callers get a read-only view of it.
     */
    private val _winesOfTheDayUiState = MutableStateFlow(WinesOfTheDayUiState())
    override val winesOfTheDayUiState: StateFlow<WinesOfTheDayUiState> = _winesOfTheDayUiState.asStateFlow()

    /**
     * Holds the one active like-cache collector so that the next successful fetch can cancel it.
     */
    private var likeChangesJob: Job? = null

    init {
        fetchWinesOfTheDay()
    }

    override fun fetchWinesOfTheDay() {
        viewModelScope.launch {
            // Clearing isError here means a retry after a failure shows loading rather than the
            // old error.
            _winesOfTheDayUiState.update { it.copy(isLoading = true, isError = false) }

            val params = QueryParams(pagination = Pagination.OffsetPagination(1, 6))
            when (val result = wineOfTheDayRepository.getWinesOfTheDay(params)) {
                is Result.Error -> {
                    when (result.error) {
                        is DataError.Network -> {
                            _winesOfTheDayUiState.update { it.copy(isLoading = false, isError = true) }
                        }
                    }
                }

                is Result.Success -> {
                    _winesOfTheDayUiState.update {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            wines = result.data
                        )
                    }
                    // Cancelling first keeps at most one collector. Otherwise each collector would
                    // apply the same like change and shift the counts more than once.
                    likeChangesJob?.cancel()
                    likeChangesJob = observeTastingNoteLikeChanges()
                }
            }
        }
    }

    private fun observeTastingNoteLikeChanges(): Job =
        viewModelScope.launch {
            // Skip the current cached value and react only to later like changes
            tastingNoteLikeRepository.cachedLikedTastingNoteIds
                .drop(1)
                .collectLatest { cachedLikes ->
                _winesOfTheDayUiState.update { state ->
                    val updatedList = state.wines.map { wineOfTheDay ->
                        val cacheValue = cachedLikes.find {
                            it.id == wineOfTheDay.tastingNoteId
                        }
                        // A wine changes only when the cache holds its tasting note with a
                        // different like flag. For example, an unliked wine with 4 likes whose
                        // note is cached as liked becomes liked with 5, and the same cache value
                        // arriving again leaves it at 5.
                        cacheValue?.isLiked?.takeIf { it != wineOfTheDay.isLiked }?.let {
                            wineOfTheDay.copy(
                                isLiked = it,
                                noOfLikes = if (it) {
                                    wineOfTheDay.noOfLikes + 1
                                } else {
                                    wineOfTheDay.noOfLikes - 1
                                }
                            )
                        } ?: wineOfTheDay
                    }
                    state.copy(wines = updatedList)
                }
            }
        }
}
