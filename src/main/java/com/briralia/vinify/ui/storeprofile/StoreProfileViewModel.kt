/*
 * Holds the state of a store profile screen: the loaded store, a map of filter choices for that
 * store's wines, the paged wine list with its count, category chips, the sort order, and the
 * favourite and bookmark actions. _filters is the hub: filter, sort, price and category actions
 * all rewrite it, and winesFilterListener, winesCount and checkedCategoriesListener react to each
 * new map. The wine flows act only once a "storeId" entry exists. In the signed-out path, a
 * successful fetchStore leads through getStoreWinesCount to that entry. One-off outcomes go out
 * through a channel, while lasting state sits in StateFlows.
 */
package com.briralia.vinify.ui.storeprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.SearchRepository
import com.briralia.vinify.data.StoreRepository
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.ui.sortwine.SortingParameters
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Many members are internal, and the instance itself is passed to StoreFiltersFlow-style helpers
 * (StoreProfileFiltersFlow, StoreFavoritesHandler, ClearSelectedFilterAction), which work on this
 * state from outside the class.
 */
@HiltViewModel
class StoreProfileViewModel @Inject constructor(
    internal val storeRepository: StoreRepository,
    internal val searchRepository: SearchRepository,
    preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val filterRepository: FilterRepository,
    internal val resourceProvider: ResourceProvider,
    private val bookmarkRepository: BookmarksRepository,
) : ViewModel() {

    /**
     * Read through receiveAsFlow, each sent event is delivered to one collector only, and send
     * suspends until it is received.
     */
    internal val storeProfileEventsChannel = Channel<StoreProfileEvents>()
    val storeProfileEvents = storeProfileEventsChannel.receiveAsFlow()

    sealed class StoreProfileEvents {
        data class ShowErrorMessage(val message: String) : StoreProfileEvents()
        object NavigateToLoginScreen : StoreProfileEvents()
        data class WineBookmarkAdded(val position: Int) : StoreProfileEvents()
        data class WineBookmarkRemoved(val position: Int) : StoreProfileEvents()
    }

    internal val loginPreferences = preferencesManager.loginPreferencesFlow

    internal val _store = MutableStateFlow<Resource<Response<Store>>?>(null)
    val store = _store.asStateFlow()

    private var userId: Int? = null

    /**
     * Starts with the expert-rating filter on, so the first request for a store is already
     * narrowed to expert-rated wines unless the user clears it.
     */
    internal val _filters =
        MutableStateFlow<Map<String, FilterChoice>>(
            mapOf(
                "isRatedByExpert" to FilterChoice.BooleanFilterChoice(true),
            )
        )
    val filters = _filters.asStateFlow()

    /**
     * These defaults match the bounds priceChanged treats as "no limit": 0 for the minimum and 500
     * for the maximum.
     */
    var currentMinPrice = 0
    var currentMaxPrice = 500

    var sortingParameters: List<SortingParameters> = ArrayList()

    val selectedFilters: Flow<List<SelectedFilter>> = StoreProfileFiltersFlow(_filters, this)

    /**
     * Stays null until changeSort picks an entry from sortingParameters.
     */
    private val _currentSort = MutableStateFlow<SortingParameters?>(null)
    val currentSort = _currentSort.asStateFlow()

    internal val _wines = MutableStateFlow<PagingData<Wine>?>(null)
    val wines = _wines.asStateFlow()

    /**
     * Cold flow: nothing runs until a collector subscribes. mapLatest cancels the previous paging
     * collection whenever a new filter map arrives, so only the newest filters feed _wines. A
     * signed-out user gets an empty token here, while winesCount passes null instead.
     */
    val winesFilterListener = _filters.mapLatest { filters ->
        val processedFilters =
            filters.mapValues { (_, filter) -> filter.getFilterValue() }
        val accessToken = loginPreferences.first().accessToken
        val token: String = if (accessToken == null) {
            ""
        } else {
            "Bearer $accessToken"
        }
        //We can't request wineList without storeId
        if (processedFilters.containsKey("storeId")) {
            // cachedIn keeps the pages in viewModelScope, so they survive a recollection without
            // being fetched again.
            searchRepository.getFilteredPaginatedWines(processedFilters, token)
                .cachedIn(viewModelScope)
                .collectLatest { paginatedWines ->
                    _wines.value = paginatedWines
                }
        }
    }

    /**
     * Emits nothing until the map holds "storeId". After that, each new map cancels the running
     * count request and replaces it with a new one.
     */
    private val winesCount = _filters
        .transformLatest { filters ->
            val processedFilters =
                filters.mapValues { (_, filter) -> filter.getFilterValue() }
            if (processedFilters.containsKey("storeId")) {
                emitAll(
                    searchRepository.getFilteredWines(
                        processedFilters,
                        loginPreferences.first().accessToken?.let { "Bearer $it" }
                    )
                )
            }
        }

    /**
     * combine waits until both sides have emitted, so no pair appears before winesCount yields a
     * value for a store. After that, a new page set or a new count each produce a fresh pair.
     */
    val winesWithWinesCount = _wines.combine(winesCount) { wines, winesCount ->
        Pair(wines, winesCount)
    }

    internal val _categories = MutableStateFlow<List<Filter.Category>>(listOf())
    val categories = _categories.asStateFlow()

    // After _categories, which a cached answer reaches before the constructor has finished.
    init {
        fetchCategories()
    }

    /**
     * When "mainCategoryId" is present, the checked flags are synced to its ids. When it is
     * missing, all flags are cleared if any category is checked.
     */
    val checkedCategoriesListener = _filters.transformLatest { filters ->
        if (filters.containsKey("mainCategoryId")) {
            // Only a ListFilterChoice is synced. setFilters turns mutable lists into this type
            // before emitting, and other types are ignored.
            when (val mainCategoryIds = filters["mainCategoryId"]) {
                is FilterChoice.ListFilterChoice -> updateCategories(mainCategoryIds.list)
                else -> {}
            }
        } else if (_categories.value.any { it.isFilterChecked })
            emit(_categories.emit(_categories.value.map { category ->
                category.copy(
                    isFilterChecked = false
                )
            }))
    }

    internal val favoriteStoreIds = mutableListOf<Int>()

    /**
     * Returns early when the requested store is already loaded, so repeated calls for the same id
     * do not refetch. Signed-out users get the store directly. Signed-in users first load their
     * profile, and the store is then fetched together with it.
     */
    fun fetchStore(storeId: Int, currentLocation: LatLng? = null) = viewModelScope.launch {
        if (_store.value?.data?.payload?.id != storeId) {
            val accessToken = loginPreferences.first().accessToken
            // userId is remembered here. onFavoriteCheckboxClick treats a null value as "not
            // signed in".
            userId = loginPreferences.first().userId

            if (accessToken == null)
                storeRepository.getStore(storeId).collectLatest { response ->
                    if (response is Resource.Success) {
                        // Runs before the success value is published. It adds the "storeId" filter
                        // that starts the wine flows.
                        getStoreWinesCount(storeId)
                    }
                    _store.value = response
                }
            else
                authRepository.getUserProfileSettings("Bearer $accessToken")
                    .collectLatest { authResponse ->
                        if (authResponse is Resource.Success) {
                            fetchStoreAndSetFavorites(authResponse, storeId, currentLocation)
                        } else if (authResponse is Resource.Error)
                            // A profile failure is shown as a store error, with an empty message
                            // when none was given. The store itself is never requested in that
                            // case.
                            _store.value = Resource.Error(authResponse.message.orEmpty())

                    }
        }
    }

    internal fun getStoreWinesCount(storeId: Int) = viewModelScope.launch {
        // The "storeId" filter starts the wine list and count flows for the loaded store.
        loadStoreWinesCount(storeId)
        addFilter(Pair("storeId", FilterChoice.StringFilterChoice(storeId.toString())))
    }

    internal suspend fun fetchStoreAndSetFavorites(
        authResponse: Resource<Response<User>>,
        storeId: Int,
        currentLocation: LatLng?
    ) {
        // Each store response, loading states included, is handed to a new StoreFavoritesHandler
        // together with the profile response.
        storeRepository.getStore(storeId).collectLatest { storeResponse ->
            StoreFavoritesHandler(authResponse, this, currentLocation, storeId).handle(storeResponse)
        }
    }

    internal suspend fun updateCategories(list: List<SingleListFilterChoice>) {
        // Values must parse as integers; a non-numeric value throws here. For example, values "3"
        // and "7" check the categories with id 3 or 7 and uncheck every other one.
        val mainCategoryIds = list.map { it.value.toInt() }
        _categories.emit(_categories.value.map { category ->
            category.copy(isFilterChecked = mainCategoryIds.any { id -> id == category.id })
        })
    }

    private fun fetchCategories() = viewModelScope.launch {
        filterRepository.getFilterCategories().collectLatest { resource ->
            if (resource is Resource.Success) {
                // Only successes are kept. A failed or loading answer leaves the previous list in
                // place, which starts empty.
                _categories.emit(resource.data!!.payload)
            }
        }
    }

    /**
     * Callers may pass mutable list choices; they are stored as ListFilterChoice, the only list
     * type the category sync reads. If no store id is given, the loaded store's id is added, or -1
     * when no store is loaded. For example, {"minPrice": 10} with store 42 loaded becomes
     * {"minPrice": 10, "storeId": "42"}.
     */
    fun setFilters(filters: Map<String, FilterChoice>) = viewModelScope.launch {
        val processedFilters = convertMutableListChoicesIntoListChoices(filters).toMutableMap()
        //check if we have store id in filters and if not add it from the store object
        if(!processedFilters.containsKey("storeId")){
            val storeId = store.value?.data?.payload?.id ?: -1
            processedFilters["storeId"] =
                FilterChoice.StringFilterChoice(storeId.toString())
        }
        _filters.emit(processedFilters)
    }

    /**
     * Gives a caller a copy whose lists it can edit without changing the map held in _filters.
     * setFilters undoes the conversion when the result comes back.
     */
    fun convertListChoicesIntoMutableListChoices(filters: Map<String, FilterChoice>): Map<String, FilterChoice> {
        val processedFilters = filters.toMutableMap()
        filters.forEach { filter ->
            if (filter.value is FilterChoice.ListFilterChoice) {
                processedFilters[filter.key] =
                    FilterChoice.MutableListFilterChoice((filter.value as FilterChoice.ListFilterChoice).list.toMutableList())
            }
        }
        return processedFilters
    }

    private fun convertMutableListChoicesIntoListChoices(filters: Map<String, FilterChoice>): Map<String, FilterChoice> {
        val processedFilters = filters.toMutableMap()
        filters.forEach { filter ->
            if (filter.value is FilterChoice.MutableListFilterChoice) {
                processedFilters[filter.key] =
                    FilterChoice.ListFilterChoice((filter.value as FilterChoice.MutableListFilterChoice).list)
            }
        }
        return processedFilters
    }

    /**
     * setFilters launches its own coroutine, so _filters changes only after that inner job runs,
     * not when this one finishes.
     */
    internal fun addFilter(filter: Pair<String, FilterChoice>) = viewModelScope.launch {
        val currentFiltersMap = filters.value.toMutableMap()
        currentFiltersMap[filter.first] = filter.second
        setFilters(currentFiltersMap)
    }

    /**
     * Merges the given map and emits it directly, skipping both the list conversion and the
     * storeId check in setFilters. changeSort relies on this path.
     */
    private fun addFilters(filters: Map<String, FilterChoice>) = viewModelScope.launch {

        val currentFiltersMap = _filters.value.toMutableMap()
        filters.forEach { filter ->
            currentFiltersMap[filter.key] = filter.value
        }
        _filters.emit(currentFiltersMap)
    }

    /**
     * Removing a key that is not present does nothing, and no new map is emitted.
     */
    internal fun removeFilter(filterKey: String) = viewModelScope.launch {
        val currentFiltersMap = filters.value.toMutableMap()
        if (currentFiltersMap.containsKey(filterKey)) {
            currentFiltersMap.remove(filterKey)
            setFilters(currentFiltersMap)
        }
    }

    /**
     * Keeps only the store id and sort keys; the default expert-rating filter is dropped too. For
     * example, {storeId, minPrice, isRatedByExpert, sortColumn} becomes {storeId, sortColumn}.
     */
    fun clearAllFilters() = viewModelScope.launch {
        val currentFiltersMap = filters.value
            .filterKeys { key -> key in listOf("storeId", "sortColumn", "sortDirection") }
        _filters.emit(currentFiltersMap)
    }

    fun clearSelectedFilter(selectedFilter: SelectedFilter) = viewModelScope.launch {
        ClearSelectedFilterAction(selectedFilter, this@StoreProfileViewModel).clearFilter()
    }

    /**
     * A bound equal to its default removes that filter instead of sending it. For example, (20,
     * 500) adds minPrice 20 and removes maxPrice, and (0, 500) removes both. Each call launches
     * its own coroutine.
     */
    fun priceChanged(minPrice: Int, maxPrice: Int) {
        if (maxPrice != 500) {
            addFilter(Pair("maxPrice", FilterChoice.IntFilterChoice(maxPrice)))
        } else {
            removeFilter("maxPrice")
        }
        if (minPrice != 0) {
            addFilter(Pair("minPrice", FilterChoice.IntFilterChoice(minPrice)))
        } else {
            removeFilter("minPrice")
        }
    }

    /**
     * The list must not be empty, because changeSort(0) indexes it at once. The first entry
     * becomes the active sort.
     */
    fun setSortingOptions(sortingParametersList: List<SortingParameters>) {
        sortingParameters = sortingParametersList.toMutableList()
        changeSort(0)
    }

    /**
     * sortPosition must be a valid index into sortingParameters. The current sort is published
     * before the filters change, and the sort column and direction are written together in one
     * merge.
     */
    fun changeSort(sortPosition: Int) = viewModelScope.launch {
        val sortFilters = sortingParameters[sortPosition]
            .let { sortingParameters ->
                mapOf(
                    "sortColumn" to FilterChoice.StringFilterChoice(sortingParameters.sortingColumn),
                    "sortDirection" to FilterChoice.StringFilterChoice(sortingParameters.sortingDirection)
                )
            }
        _currentSort.emit(sortingParameters[sortPosition])
        addFilters(sortFilters)
    }

    /**
     * Expects category.isFilterChecked to already hold the new state. Checked adds an id/name
     * entry to the selection, and unchecked removes an equal entry. The rewritten list then goes
     * through addFilter, which starts the category sync.
     */
    fun categoryClick(category: Filter.Category) = viewModelScope.launch {
        val mainCategoryIdsList =
            (_filters.value["mainCategoryId"] as FilterChoice.ListFilterChoice?
                ?: FilterChoice.ListFilterChoice(listOf())).list.toMutableList()
        if (category.isFilterChecked)
            mainCategoryIdsList.add(
                SingleListFilterChoice(
                    category.id.toString(),
                    category.name
                )
            )
        else {
            mainCategoryIdsList.remove(
                SingleListFilterChoice(
                    category.id.toString(),
                    category.name
                )
            )
        }
        addFilter(
            Pair(
                "mainCategoryId",
                FilterChoice.ListFilterChoice(mainCategoryIdsList)
            )
        )
    }

    /**
     * Without a userId from fetchStore, the user is sent to login and no request is made.
     */
    fun onFavoriteCheckboxClick(isChecked: Boolean, storeId: Int) = viewModelScope.launch {
        if (userId != null) {
            if (isChecked)
                setStoreFavorite(storeId, userId!!)
            else
                setStoreNotFavorite(storeId, userId!!)
        } else
            storeProfileEventsChannel.send(StoreProfileEvents.NavigateToLoginScreen)
    }

    /**
     * Does nothing until a store is loaded. The id is added to the shared favoriteStoreIds before
     * the request, and the whole list is sent, so the server receives the full favourite set
     * rather than one change.
     */
    private fun setStoreFavorite(storeId: Int, userId: Int) = viewModelScope.launch {
        val store = _store.value?.data?.payload ?: return@launch
        val accessToken = loginPreferences.first().accessToken

        favoriteStoreIds.add(storeId)

        authRepository.updateFavouriteStoreProfile(
            userId,
            "Bearer $accessToken",
            UpdateFavouriteStoreRequest(favoriteStoreIds)
        ).collectLatest { response ->
            applyStoreFavoriteResult(store, response)
        }

    }

    /**
     * Mirrors setStoreFavorite: the id is removed from the shared list first, and the remaining
     * list is sent whole.
     */
    private fun setStoreNotFavorite(storeId: Int, userId: Int) = viewModelScope.launch {
        val store = _store.value?.data?.payload ?: return@launch
        val accessToken = loginPreferences.first().accessToken

        favoriteStoreIds.remove(storeId)

        authRepository.updateFavouriteStoreProfile(
            userId,
            "Bearer $accessToken",
            UpdateFavouriteStoreRequest(favoriteStoreIds)
        ).collectLatest { response ->
            applyStoreNotFavoriteResult(store, response)
        }

    }

    /**
     * position is not used to find the wine. It is passed back in the result event so the screen
     * can update that row.
     */
    fun onBookmarkWineClick(position: Int, isChecked: Boolean, wineId: Int) =
        viewModelScope.launch {
            val accessToken = loginPreferences.first().accessToken
            if (accessToken == null)
                storeProfileEventsChannel.send(StoreProfileEvents.NavigateToLoginScreen)
            else {
                if (isChecked) {
                    addWineBookmark(wineId, accessToken, position)
                } else {
                    removeWineBookmark(wineId, accessToken, position)
                }
            }
        }

    private suspend fun addWineBookmark(wineId: Int, accessToken: String, position: Int) {
        val wineBookmarkRequest = WineBookmarkRequest(wineId = wineId)
        // Only success and error answers send events, and any other state is ignored. A success
        // reports the position as added.
        bookmarkRepository.addWineBookmark(wineBookmarkRequest, "Bearer $accessToken")
            .collectLatest { response ->
                if (response is Resource.Success)
                    storeProfileEventsChannel.send(
                        StoreProfileEvents.WineBookmarkAdded(position)
                    )
                if (response is Resource.Error)
                    storeProfileEventsChannel.send(StoreProfileEvents.ShowErrorMessage(response.message.toString()))
            }
    }

    private suspend fun removeWineBookmark(wineId: Int, accessToken: String, position: Int) {
        // Same handling as addWineBookmark, but the request deletes the bookmark by wine id and a
        // success reports the position as removed.
        bookmarkRepository.deleteBookmark(wineId = wineId, "Bearer $accessToken")
            .collectLatest { response ->
                if (response is Resource.Success)
                    storeProfileEventsChannel.send(
                        StoreProfileEvents.WineBookmarkRemoved(position)
                    )
                if (response is Resource.Error) {
                    storeProfileEventsChannel.send(StoreProfileEvents.ShowErrorMessage(response.message.toString()))
                }
            }
    }

    var userLocationAddress: String? = null
}
