/*
 * Drives the best-in-restaurants wine list. At creation it sets up the filter configuration, then
 * gives the remote list manager a repository call with a rating high-to-low sort and the active
 * filters. Bookmark and list operations are forwarded by delegation to the injected slices. Later
 * bookmark changes from the repository are patched into loaded items without refetching, while a
 * separate coroutine mirrors the session into uiState.
 */
package com.briralia.best_in_restaurants.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.best_in_restaurants.data.repository.DefaultBestInRestaurantsRepository
import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.core.data.repository.BookmarksRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterConfig
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Interface delegation exposes the slices' members directly, so callers use the list and bookmark
 * APIs on this ViewModel itself.
 */
class BestInRestaurantsViewModel @Inject constructor(
    internal val listManagerSlice: RemoteListManagerSlice<BestInRestaurantWine>,
    private val defaultBestInRestaurantsRepository: DefaultBestInRestaurantsRepository,
    private val filterManager: FilterManager,
    private val wineBookmarkSlice: WineBookmarkSliceImpl,
    private val bookmarksRepository: BookmarksRepository,
    private val sessionRepository: SessionRepository,
) : ViewModel(), WineBookmarkSlice by wineBookmarkSlice,
    ListManagerSlice.RemoteListManagerSlice<BestInRestaurantWine> by listManagerSlice {

    // region STATE VARIABLES
    internal val _uiState = MutableStateFlow(BestInRestaurantsUiState())
    val uiState: StateFlow<BestInRestaurantsUiState> = _uiState.asStateFlow()
    // endregion


    // region INIT
    init {
        observeWineBookmarkChanges()

        viewModelScope.launch {
            // Each emitted session replaces userSession in the UI state; collectLatest drops
            // unfinished work for an older session when a newer one arrives.
            sessionRepository.getSession().collectLatest { session ->
                _uiState.update {
                    it.copy(userSession = session)
                }
            }
        }

        // This must run before initialize below, because initialParams reads activeFilters.value
        // at that moment.
        filterManager.setupFilters(filterConfig = FilterConfig.BestInRestaurants)

        listManagerSlice.initialize(
            apiCall = { params ->
                defaultBestInRestaurantsRepository.getBestInRestaurantWines(params)
            },
            initialParams = QueryParams(
                sort = SortChoiceState(SortChoice.RatingH2L),
                filters = filterManager.activeFilters.value,
            ),
        )
    }
    // endregion


    // region LOGIC
    private fun observeWineBookmarkChanges() = viewModelScope.launch {
        // drop(1) skips the first emission, so only later changes patch the list. For example,
        // entries (5, bookmarked) and (7, not bookmarked) set wine 5 to true and wine 7 to false,
        // and other wines stay untouched. The ?: false fallback applies only when no entry
        // matches, which the condition rules out.
        bookmarksRepository.cachedBookmarkedWineIds.drop(1).collectLatest { wineBookmarks ->
            listManagerSlice.modifyItem(
                updateCondition = { wine ->
                    wine.id in wineBookmarks.map { it.id }
                },
                updateAction = {
                    copy(isBookmarked = wineBookmarks.find { it.id == this.id }?.isBookmarked ?: false)
                },
            )
        }
    }

    fun onClearAllFiltersClick() {
        filterManager.clearFilters()
    }
    // endregion


    // region LISTENERS
    fun onBookmarkClick(wineId: Int, isBookmarked: Boolean) {
        // This changes only the matching list item locally and makes no repository call itself.
        listManagerSlice.modifyItem(
            updateCondition = { wine -> wine.id == wineId },
            updateAction = { copy(isBookmarked = isBookmarked) },
        )
    }

    fun onActiveFiltersChange(filter: Filter<*>) {
        // The single changed filter is wrapped in a list; FilterManager decides how it merges with
        // existing filters.
        filterManager.updateFilters(newFilters = listOf(filter))
    }
    // endregion


    // region ON DESTROY
    override fun onCleared() {
        super.onCleared()
        // Resets the filters set up in init once this ViewModel is cleared.
        filterManager.clearFilters()
    }
    // endregion
}
