/*
 * Backs a wine search results screen by combining a paged remote list, bookmark handling and
 * filter-driven UI state. List loading and bookmark actions are delegated to injected slices. The
 * ViewModel's own state tracks the user session and a single-store location id taken from the
 * active filters. At creation it starts its observers in viewModelScope, then sets up the list
 * with a repository search call. Filter edits go through FilterManager, which is cleared when the
 * ViewModel is destroyed.
 */
package com.briralia.search_results.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.BookmarksRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.search_results.data.repository.SearchRepository
import com.briralia.search_results.domain.model.SearchWine
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The `by` clauses expose the two slices' interface methods directly on this ViewModel, so the
 * screen calls list and bookmark actions here.
 */
class SearchResultsViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val listSlice: RemoteListManagerSlice<SearchWine>,
    private val wineBookmarkSlice: WineBookmarkSliceImpl,
    private val filterManager: FilterManager,
    private val sessionRepository: SessionRepository,
    private val bookmarksRepository: BookmarksRepository,
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<SearchWine> by listSlice,
    WineBookmarkSlice by wineBookmarkSlice {

    /**
     * Only this class writes the state; consumers read the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(SearchResultsUiState())
    val uiState = _uiState.asStateFlow()

    init {
        observeWineBookmarkChanges()

        viewModelScope.launch {
            sessionRepository.getSession().collectLatest {
                // update applies an atomic compare-and-set on the current value, so this write and
                // the filter-driven write below don't overwrite each other's fields.
                _uiState.update { state -> state.copy(userSession = it) }
            }
        }

        viewModelScope.launch {
            // A store id is set only when exactly one store is selected; with several stores it
            // becomes null. If no store filter is active, storeId also becomes null.
            filterManager.activeFilters.collectLatest { filters ->
                val storeFilter = filters.filterIsInstance<Filter.Store>().firstOrNull()
                // Only the first Store filter is read. For example, one selected store with id 7
                // gives 7.
                _uiState.update { it.copy(
                    filteredLocationId = storeFilter?.stores?.singleOrNull()?.id
                ) }
            }
        }

        // The slice calls apiCall with its current QueryParams; the first load sorts by rating,
        // highest first.
        listSlice.initialize(
            apiCall = { params ->
                searchRepository.filterWines(
                    queryParams = params,
                )
            },
            initialParams = QueryParams(
                sort = SortChoiceState(SortChoice.RatingH2L)
            )
        )
    }

    // Skips the initially cached value and only reacts to later bookmark changes
    private fun observeWineBookmarkChanges() = viewModelScope.launch {
        // Only list items whose id appears in the emitted set are changed, and their isBookmarked
        // flag is copied from the matching entry. Items not in the set keep their flag.
        bookmarksRepository.cachedBookmarkedWineIds
            .drop(1)
            .collectLatest { bookmarkedWineIds ->
                listSlice.modifyItem(
                    updateCondition = { wineId -> bookmarkedWineIds.map { it.id }.contains(wineId.id) },
                    updateAction = {
                        val bookmark = bookmarkedWineIds.firstOrNull { it.id == this.id }
                        copy(isBookmarked = bookmark?.isBookmarked ?: false)
                    }
                )
            }

    }

    fun onClearAllFiltersClick() {
        filterManager.clearFilters()
    }

    fun onActiveFiltersChange(filter: Filter<*>) {
        // The filter is passed as a one-element list.
        filterManager.updateFilters(listOf(filter))
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the filters in the injected FilterManager so that later users of the same
        // instance don't start with this screen's filters.
        filterManager.clearFilters()
    }
}
