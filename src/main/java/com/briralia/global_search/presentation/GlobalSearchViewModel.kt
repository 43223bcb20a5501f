/*
 * Backs a global search screen by handing remote, paged search-list handling to an injected list
 * slice that is wired to the repository's search call. It mirrors in UI state whether a query is
 * typed. Taps on results become filters on the shared FilterManager and/or navigation events sent
 * through a channel, with the filter always updated before the event is sent. Nearby stores are
 * loaded once and kept in uiState. Favourite toggles change the local list first and then send the
 * whole favourite ID list to the users repository.
 */
package com.briralia.global_search.presentation

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.UsersRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.request.UserUpdateRequest
import com.briralia.core.domain.usecase.FetchStoresAndSortByProximityAndFavoritism
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.global_search.data.repository.GlobalSearchRepository
import com.briralia.global_search.domain.GlobalSearchType
import com.briralia.global_search.domain.model.GlobalSearch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The list interface is implemented by delegation to listManagerSlice, so members such as
 * listState used below come from that slice rather than from this class.
 */
internal class GlobalSearchViewModel @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository,
    private val listManagerSlice: RemoteListManagerSlice<GlobalSearch>,
    private val usersRepository: UsersRepository,
    private val sessionRepository: SessionRepository,
    private val filterManager: FilterManager,
    private val fetchStoresAndSortByProximityAndFavoritism: FetchStoresAndSortByProximityAndFavoritism
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<GlobalSearch> by listManagerSlice {

    private val _uiState = MutableStateFlow(GlobalSearchUiState())
    val uiState: StateFlow<GlobalSearchUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _navigationEvent = Channel<GlobalSearchNavigationEvent>()
    val navigationEvent: Flow<GlobalSearchNavigationEvent> = _navigationEvent.receiveAsFlow()

    init {
        // Connects the slice to the repository's search function, which the delegated list members
        // then use to load results.
        listManagerSlice.initialize(
            apiCall = globalSearchRepository::globalSearch
        )

        viewModelScope.launch {
            // snapshotFlow turns the Compose state text into a flow, so search mode follows every
            // edit; any non-empty text counts, including a lone space.
            snapshotFlow { listState.value.queryParams.searchQuery.text }
                .collectLatest { searchQuery ->
                    _uiState.update { it.copy(isInSearchMode = searchQuery.isNotEmpty()) }
                }
        }
    }

    /**
     * Replaces the store filter with a single-item list and sends no navigation event, unlike the
     * other click handlers.
     */
    fun onStoreClick(storeId: Int, storeName: String) {
        filterManager.updateFilter(
            Filter.Store(
                listOf(
                    FilterItem.DefaultFilterItem(id = storeId, name = storeName)
                )
            )
        )
    }

    /**
     * The name filter is set before the event is sent, and the launched coroutine stays suspended
     * on send until the screen collects the event.
     */
    fun onSearchItemClick(searchQuery: String): Job = viewModelScope.launch {
        filterManager.updateFilter(
            Filter.Name(searchQuery)
        )
        _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)
    }

    /**
     * The cleaned name is built for every type but read only by the three Origin branches. For
     * example, "Bordeaux, France" becomes "Bordeaux,France", then splits into [Bordeaux, France],
     * and rejoins reversed as "France, Bordeaux". A title with no comma passes through unchanged.
     */
    fun onGlobalSearchItemClick(
        globalSearchId: Int,
        globalSearchTitle: String,
        globalSearchType: GlobalSearchType,
    ): Job = viewModelScope.launch {

        // Reverse the order of the comma-separated parts of the title
        val cleanedHydraTerritoryName = globalSearchTitle
            .replace(", ", ",")
            .split(",")
            .reversed()
            .joinToString(", ")

        // Each known type either sets one filter and opens search results, or navigates straight
        // to a detail screen. Undefined does nothing.
        when (globalSearchType) {
            GlobalSearchType.Category -> {
                filterManager.updateFilter(
                    Filter.Style(
                        listOf(
                            FilterItem.DefaultFilterItem(
                                id = globalSearchId,
                                name = globalSearchTitle
                            )
                        )
                    )
                )
                _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)
            }

            // Origin items take their id from the hash of the reversed name, so equal names give
            // equal ids. The search id goes into exactly one of countryId, regionId or
            // subregionId, depending on the branch.
            GlobalSearchType.Country -> {
                filterManager.updateFilter(
                    Filter.Origin(
                        listOf(
                            FilterItem.OriginFilterItem(
                                id = cleanedHydraTerritoryName.hashCode(),
                                countryId = globalSearchId,
                                regionId = null,
                                subregionId = null,
                                name = cleanedHydraTerritoryName
                            )
                        )
                    )
                )
                _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)
            }

            // Expert and User results lead to the same user profile destination, keyed by the
            // search id.
            GlobalSearchType.Expert -> _navigationEvent.send(
                GlobalSearchNavigationEvent.NavigateToUserProfile(globalSearchId)
            )

            GlobalSearchType.Grape -> {
                filterManager.updateFilter(
                    Filter.Grape(
                        listOf(
                            FilterItem.DefaultFilterItem(
                                id = globalSearchId,
                                name = globalSearchTitle
                            )
                        )
                    )
                )
                _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)
            }

            GlobalSearchType.Manufacturer -> {
                filterManager.updateFilter(
                    Filter.Producer(
                        listOf(
                            FilterItem.DefaultFilterItem(
                                id = globalSearchId,
                                name = globalSearchTitle
                            )
                        )
                    )
                )
                _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)
            }

            GlobalSearchType.Region -> {
                filterManager.updateFilter(
                    Filter.Origin(
                        listOf(
                            FilterItem.OriginFilterItem(
                                id = cleanedHydraTerritoryName.hashCode(),
                                countryId = null,
                                regionId = globalSearchId,
                                subregionId = null,
                                name = cleanedHydraTerritoryName
                            )
                        )
                    )
                )
                _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)
            }

            GlobalSearchType.SubRegion -> {
                filterManager.updateFilter(
                    Filter.Origin(
                        listOf(
                            FilterItem.OriginFilterItem(
                                id = cleanedHydraTerritoryName.hashCode(),
                                countryId = null,
                                regionId = null,
                                subregionId = globalSearchId,
                                name = cleanedHydraTerritoryName
                            )
                        )
                    )
                )
                _navigationEvent.send(GlobalSearchNavigationEvent.NavigateToSearchResults)

            }

            GlobalSearchType.TastingLocation -> _navigationEvent.send(
                GlobalSearchNavigationEvent.NavigateToTastingLocation(globalSearchId)
            )

            GlobalSearchType.User -> _navigationEvent.send(
                GlobalSearchNavigationEvent.NavigateToUserProfile(globalSearchId)
            )

            GlobalSearchType.Wine -> _navigationEvent.send(
                GlobalSearchNavigationEvent.NavigateToWine(globalSearchId)
            )

            GlobalSearchType.WineEvent -> _navigationEvent.send(
                GlobalSearchNavigationEvent.NavigateToEvent(globalSearchId)
            )

            GlobalSearchType.Undefined -> Unit
        }
    }

    /**
     * Stores already in state are reused without a new request. An empty successful result leaves
     * the list empty, so the next call fetches again.
     */
    fun fetchStores(): Job = viewModelScope.launch {
        if (uiState.value.stores.isNotEmpty()) return@launch

        // The loading flag is raised before the suspending fetch, and both result branches lower
        // it again.
        _uiState.update { currentState ->
            currentState.copy(isStoresLoading = true)
        }

        when (val result = fetchStoresAndSortByProximityAndFavoritism()) {
            is Result.Success -> _uiState.update {
                it.copy(stores = result.data, isStoresLoading = false, isStoreError = false)
            }

            is Result.Error -> _uiState.update {
                // isStoreError is set here and cleared again by a later successful fetch.
                it.copy(isStoresLoading = false, isStoreError = true)
            }
        }
    }

    /**
     * isFavorite is the store's state before the tap, and the stored value becomes its negation.
     * For example, store 5 with isFavorite false becomes a favourite and is then included in the
     * request.
     */
    fun updateFavoriteStores(storeId: Int, isFavorite: Boolean): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(
                stores = it.stores.map { store ->
                    if (storeId == store.id) {
                        store.copy(isFavorite = !isFavorite)
                    } else {
                        store
                    }
                }
            )
        }

        // The request is built from the state after the local toggle and lists every favourite
        // store, not only the one that changed.
        val request = UserUpdateRequest(
            favoriteStoreIds = _uiState.value.stores
                .filter { it.isFavorite }
                .map { it.id }
        )
        // The update is sent for the current session's user id, inside the same coroutine as the
        // toggle.
        usersRepository.updateUser(sessionRepository.getUserId(), request)
    }
}
