/*
 * Backs the wine search screen: a filter map drives paged wine fetches, a derived guide card,
 * free-text search, barcode lookup, nearby or favourite stores and bookmark toggles. Filter
 * changes from filterWines, changeSortChoice or clearFilters land in currentFilters. When
 * filteredWines is collected, they go through getCurrentFiltersMap into fetchWines, which appends
 * pages to _wines. fetchWines, loadNewPage and clearWines share currentPage, canLoadMore,
 * _isLoading and fetchJob, so a reset must come before the fetch it is meant to restart. One-off
 * results reach the UI through channels, and setUserId must finish before a ratedByMe filter can
 * add the user id.
 */
package com.briralia.vinify.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.SearchRepository
import com.briralia.vinify.data.StoreRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SearchResult
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.getSubregionSubtitle
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Filter-driven fetching starts only once a collector subscribes to filteredWines; guide and
 * wineByBarcode are likewise cold until collected.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchViewModel @Inject constructor(
    internal val searchRepository: SearchRepository,
    private val storeRepository: StoreRepository,
    val preferencesManager: PreferencesManager,
    private val bookmarkRepository: BookmarksRepository,
    private val userRepository: UserRepository,
    resourceProvider: ResourceProvider,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Filter keys map to FilterChoice values. The map starts with a points-descending sort, and
     * clearFilters restores exactly these two entries. guide removes both sort keys before
     * choosing a guide.
     */
    val currentFilters = MutableLiveData<MutableMap<String, FilterChoice>>(
        mutableMapOf(
            Pair("sortColumn", FilterChoice.StringFilterChoice("points")),
            Pair("sortDirection", FilterChoice.StringFilterChoice("DESC"))
        )
    )

    val clearAllFilters = MutableLiveData(false)

    /**
     * Filled by setUserId and read by getCurrentFiltersMap, so a ratedByMe filter applied before
     * setUserId completes adds no user id.
     */
    var loggedInUserId: Int? = null

    private val currentQuery = MutableLiveData("")

    var currentSortChoiceId: Int? = null
    val searchFilterDialogDismiss = MutableLiveData(false)

    /**
     * Starts with the rating high-to-low label, which matches the default points/DESC sort;
     * changeTitle replaces it.
     */
    private val currentTitle = MutableStateFlow(
        resourceProvider.getString(R.string.rating_high_to_low)
    )
    val title: StateFlow<String> = currentTitle.asStateFlow()

    /**
     * 1-based page number sent as the page parameter; loadNewPage increments it and clearWines
     * sets it back to 1.
     */
    private var currentPage = 1

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Cleared by fetchWines when a later page comes back empty; loadNewPage requests nothing while
     * it is false.
     */
    internal var canLoadMore = true

    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends the sending coroutine
     * until the screen's collector takes the event, and receiveAsFlow gives each event to one
     * collector only.
     */
    internal val searchEventChannel = Channel<SearchEvent>()
    val searchEventChannelFlow = searchEventChannel.receiveAsFlow()

    internal val _bookmarkState = Channel<SearchEvent.BookmarkEvent>()
    val bookmarkState = _bookmarkState.receiveAsFlow()

    private val _navigationEvent = Channel<SearchEvent.NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    /**
     * Each first() on this flow reads the login values stored at that moment, so token and user id
     * are looked up per call rather than cached.
     */
    internal val loginPreferences: Flow<LoginPreferences> = preferencesManager.loginPreferencesFlow

    private val searchResultEventChannel = Channel<SearchResultEvent>()
    val searchResultEventChannelFlow = searchResultEventChannel.receiveAsFlow()

    /**
     * Accumulated pages of wines, deduplicated by id; clearWines replaces it with an empty list
     * and updateWineBookmarks with patched copies.
     */
    internal val _wines = MutableStateFlow(emptyList<Wine>())
    val wines: StateFlow<List<Wine>> = _wines.asStateFlow()

    /**
     * Each filter change starts fetchWines in viewModelScope. That coroutine is not tied to
     * mapLatest, but fetchWines cancels any fetch already running when a new one starts. Nothing
     * is fetched until this flow is collected.
     */
    val filteredWines: Flow<Unit> =
        currentFilters.asFlow().mapLatest { choice ->
            fetchWines(getCurrentFiltersMap(choice))
        }

    /**
     * Job of the newest fetchWines coroutine, kept so the next fetch can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * Total count from the last successful page response; null until the first one arrives.
     */
    internal val _winesCount = MutableStateFlow<Int?>(null)
    val winesCount: StateFlow<Int?> = _winesCount.asStateFlow()

    /**
     * A MutableSharedFlow without replay or buffer drops values emitted while nobody collects, so
     * getWineByBarCode only has an effect while wineByBarcode is collected.
     */
    internal val wineBarCodeFilters = MutableSharedFlow<Map<String, String>>()

    fun clearFilters() = viewModelScope.launch {
        currentFilters.value = mutableMapOf(
            Pair("sortColumn", FilterChoice.StringFilterChoice("points")),
            Pair("sortDirection", FilterChoice.StringFilterChoice("DESC"))
        )
        // Resets paging and empties the list so the fetch for the default filters starts from page
        // 1.
        clearWines()
    }

    /**
     * Suspends until the login preferences flow yields its first value.
     */
    suspend fun getLoggedUserId() = loginPreferences.first().userId

    /**
     * switchMap drops the previous repository source whenever the query changes, so only the
     * latest query's results reach observers.
     */
    val searchResults: LiveData<Resource<Response<SearchResult>>?> = currentQuery.switchMap {
        // Queries under three characters post null instead of making a request: "ch" gives null,
        // "cha" starts a search.
        if (it.length >= 3) {
            searchRepository
                .getSearchResultsByString(it)
                .asLiveData()
        } else MutableLiveData<Resource<Response<SearchResult>>?>(null)
    }

    /**
     * flatMapLatest cancels a lookup still in flight when a new filter map arrives, and the token
     * is read fresh for each lookup.
     */
    val wineByBarcode = wineBarCodeFilters.flatMapLatest {
        searchRepository
            .getWine(it, "Bearer ${loginPreferences.first().accessToken}")
    }

    /**
     * Yields a Guide only when the filters select one region, subregion or producer and nothing
     * else. For example, {regionId: "12", sortColumn, sortDirection} loses its sort keys, resolves
     * to key regionId and type REGION with id 12, and calls fetchGuide(REGION, 12). Any failed
     * step yields null, and mapLatest cancels a guide fetch still running when the filters change
     * again.
     */
    val guide = currentFilters.asFlow()
        .mapLatest { currentFilters ->
            val filters = currentFilters.toMutableMap()
            filters.remove("sortColumn")
            filters.remove("sortDirection")

            val guideKeyFromFilters = getGuideKey(filters) ?: return@mapLatest null
            val guideType =
                getGuideTypeForFilterKey(guideKeyFromFilters) ?: return@mapLatest null
            val stringPropertyFilterChoice =
                filters[guideKeyFromFilters] ?: return@mapLatest null
            val selectedFilter = filters.toList().find { (filterKey, choiceValue) ->
                filterKey == guideKeyFromFilters &&
                    choiceValue.getFilterValue() == stringPropertyFilterChoice.getFilterValue()
            } ?: return@mapLatest null
            // The guide id must parse as an Int; a non-numeric value yields null with no request.
            val selectedSubRegionValue =
                selectedFilter.second.getFilterValue().toIntOrNull() ?: return@mapLatest null

            fetchGuide(guideType, selectedSubRegionValue)
        }

    fun filterWines(filters: Map<String, FilterChoice>) {
        // The search screen's observer hands back the current map itself; merging and reposting it
        // would notify that observer again without end.
        if (filters !== currentFilters.value) currentFilters += filters
        // Resets paging so the fetch caused by the new filters starts again at page 1 on an empty
        // list.
        clearWines()
    }

    fun searchWines(query: String) {
        currentQuery.value = query
    }

    fun changeTitle(title: String) = viewModelScope.launch {
        currentTitle.emit(title)
    }

    fun changeSortChoice(id: Int, column: String, direction: String) = viewModelScope.launch {
        currentSortChoiceId = id
        // Only the two sort keys are passed on, so filterWines adds them to the current filters
        // instead of building a map from scratch.
        val filters = mutableMapOf<String, FilterChoice>(
            "sortColumn" to FilterChoice.StringFilterChoice(column),
            "sortDirection" to FilterChoice.StringFilterChoice(direction)
        )
        clearWines()
        filterWines(filters)
    }

    fun setUserId() = viewModelScope.launch {
        loggedInUserId = loginPreferences.first().userId
    }

    fun loadNewPage() {
        // The isLoading guard keeps a scroll burst from requesting the same page twice.
        // canLoadMore stays false after an empty page until clearWines resets it.
        if (!isLoading.value && canLoadMore) {
            // The page is incremented before the fetch: after pages 1 and 2 are loaded, this
            // requests page 3 with the same filters.
            currentPage++
            fetchWines(getCurrentFiltersMap((currentFilters.value ?: emptyMap()).toMutableMap()))
        }
    }

    /**
     * Launches a coroutine that replaces any running fetch, asks for one page of 25 wines with the
     * given endpoint filters and merges the result into _wines. The map passed in gets the paging
     * keys written into it.
     */
    private fun fetchWines(filters: MutableMap<String, String>) = viewModelScope.launch {
        // Cancelling the previous job and then storing this coroutine's own Job means only the
        // newest fetch keeps writing to _wines.
        fetchJob?.cancel()
        fetchJob = coroutineContext[Job]
        _isLoading.emit(true)
        // Without a stored token the request is still made, with a null token.
        val token = loginPreferences.first().accessToken?.let { "Bearer $it" }
        filters["resultsPerPage"] = "25"
        filters["page"] = currentPage.toString()
        val filteredWines = searchRepository.getFilteredWines(filters, token)
        // collectLatest abandons handling of an older resource when the repository emits a newer
        // one.
        filteredWines.collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The count is published even when the page itself turns out to be empty.
                    _winesCount.emit(resource.data?.payload?.count)
                    // An empty page after wines are already loaded marks the end of the list. An
                    // empty first page falls through and publishes an empty list.
                    if (resource.data?.payload?.wines.orEmpty().isEmpty() && _wines.value.isNotEmpty()) {
                        canLoadMore = false
                        return@collectLatest
                    }
                    val wineList = _wines.value.toMutableList()
                    if (wineList.isNotEmpty()) {
                        wineList.addAll(resource.data?.payload?.wines.orEmpty())
                    } else {
                        wineList.addAll(resource.data?.payload?.wines.orEmpty())
                    }
                    // distinctBy keeps the first wine with each id, so overlapping pages add no
                    // duplicate rows: with ids 1–25 loaded and a page of 25–49, the list becomes
                    // 49 wines.
                    _wines.emit(wineList.distinctBy { it.id })
                }
                is Resource.Loading -> {}
                else -> {}
            }
            // Runs after every resource, Loading and Error included, unless the empty-page branch
            // has already returned.
            _isLoading.emit(false)
        }
    }

    // Map is used for endpoints
    private fun getCurrentFiltersMap(filters: Map<String, FilterChoice>): MutableMap<String, String> {
        // Turns each FilterChoice into its string value, drops empty values and folds ratedByMe
        // into ratedById using loggedInUserId.
        val endpointFilters = mutableMapOf<String, String>()
        // True only when ratedByMe has the value "true" and a user id is known.
        val ratedByMeCheck = filters.filter {
            it.key == "ratedByMe"
        }.filter {
            it.value.getFilterValue() == "true"
        }.isNotEmpty() && loggedInUserId != null
        val noRatedByIdFilter = filters.filter {
            it.key == "ratedById"
        }.isEmpty()
        // Example: ratedById "4", ratedByMe "true" and user 9 give ratedById "4, 9". Without a
        // ratedById key, ratedByMe alone gives ratedById "9". ratedByMe is never sent itself. A
        // ratedById key with an empty value is skipped but still counts as present, so in that
        // case ratedByMe adds nothing.
        filters.forEach {
            if (it.value.getFilterValue() != "") {
                when {
                    it.key == "ratedById" && ratedByMeCheck && !noRatedByIdFilter ->
                        endpointFilters[it.key] = it.value.getFilterValue() + ", $loggedInUserId"
                    it.key == "ratedByMe" && noRatedByIdFilter && ratedByMeCheck ->
                        endpointFilters["ratedById"] = "$loggedInUserId"
                    it.key != "ratedByMe" -> endpointFilters[it.key] = it.value.getFilterValue()
                }
            }
        }
        return endpointFilters
    }

    /**
     * Converts every choice to its string value, empty ones included, and passes the map to
     * wineByBarcode through wineBarCodeFilters.
     */
    fun getWineByBarCode(filters: Map<String, FilterChoice>) = viewModelScope.launch {
        val filtersMap = mutableMapOf<String, String>()
        filters.forEach {
            filtersMap[it.key] = it.value.getFilterValue()
        }
        wineBarCodeFilters.emit(filtersMap)
    }

    fun fetchNearbyStores(location: LatLng?) {
        // First check: check if the currentLocation is null.
        // If it is null then fetch the user profile, make a get request to the store endpoint
        if (location == null) {
            fetchUserProfileAndLocationsNearHisSettingsLocation()
            return
        }
        fetchStores(location)
    }

    /**
     * This function gets the user's settings location, using his profile. after the settings
     * location is returned from the server, make a get request to the store endpoint to get
     * the store locations near them.
     */
    private fun fetchUserProfileAndLocationsNearHisSettingsLocation() =
        viewModelScope.launch {
            // Loading the profile needs both a user id and a token; if either is missing, the
            // fallback calls fetchStores(null).
            val preferences = loginPreferences.first()
            val userId = preferences.userId
            val token = preferences.accessToken
            if (userId == null || token == null) {
                // One or both of the values is/are null. then fetch all the stores
                fetchStores(null)
                return@launch
            }
            val userProfile =
                userRepository.getUserProfile(userId, "Bearer $token")
            userProfile.collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {}
                    is Resource.Error -> fetchStores(null) //  fetch all stores if there is an error
                    is Resource.Success -> {
                        // The profile's favourite stores are sent as the store list. If the
                        // profile has no favouriteStores value, no event is sent. The loading
                        // event comes one second before the list.
                        resource.data?.payload?.favoriteStores?.let {
                            searchEventChannel.send(
                                SearchEvent.LoadingStores
                            )
                            delay(1000)
                            searchEventChannel.send(
                                SearchEvent.ShowNearbyStores(it)
                            )
                        }
                    }
                }
            }
        }

    /**
     * This function makes a get request to the store endpoint server to get
     * the store locations near the given location
     * @param location the location to search stores near
     */
    fun fetchStores(location: LatLng?) = viewModelScope.launch {
        // With a null location, both coordinates passed to the repository are null.
        val stores = storeRepository.getNearbyStores(location?.latitude, location?.longitude)
        // Each Loading resource sends LoadingStores, while an Error sends nothing, so the screen
        // gets no list event for a failed request.
        stores.collectLatest { resource ->
            when (resource) {
                is Resource.Loading -> searchEventChannel.send(
                    SearchEvent.LoadingStores
                )
                is Resource.Success -> {
                    searchEventChannel.send(
                        SearchEvent.ShowNearbyStores(resource.data?.payload)
                    )
                }
                is Resource.Error -> {}
            }
        }
    }

    /**
     * Adds the store to or removes it from the user's favourite stores
     * and sends the updated list of favourite store ids to the server.
     * If the store is already in the requested state, an error message is shown instead.
     */
    fun onFavoriteStoreCheckChange(
        isChecked: Boolean,
        store: Store,
        currentStoreList: List<Store>,
    ) = viewModelScope.launch {
        // Without a stored user id or token the change is dropped with no message.
        val userId = loginPreferences.first().userId ?: return@launch
        val token = loginPreferences.first().accessToken ?: return@launch
        val newStoreList = currentStoreList.toMutableList()
        // contains and remove rely on Store's equals, so a store matches only if it equals an
        // entry of currentStoreList.
        if (isChecked) {
            // If the current stores list already contains the selected store, show an error.
            if (newStoreList.contains(store)) {
                searchEventChannel.send(
                    SearchEvent.ShowErrorMessageDialog("Store is already on your favorite list")
                )
                return@launch
            } else {
                // Add store to the favorite stores list.
                newStoreList.add(store)
            }
        } else {
            // Remove the store from the favorites list if it exists
            if (newStoreList.contains(store)) {
                newStoreList.remove(store)
            } else {
                searchEventChannel.send(
                    SearchEvent.ShowErrorMessageDialog("Store is not on your favorite list")
                )
                return@launch
            }
        }
        // The whole id list is sent, not just the change: with favourites [3, 7], checking store 9
        // sends [3, 7, 9].
        val storeIdList = newStoreList.map { it.id }
        val updateFavouriteStoreRequest =
            UpdateFavouriteStoreRequest(favoriteStoreIds = storeIdList)
        // Make the request to update the favorite store list
        val favouriteStoreProfile = authRepository.updateFavouriteStoreProfile(
            userId,
            "Bearer $token",
            updateFavouriteStoreRequest
        )
        favouriteStoreProfile.collectLatest {
            when (it) {
                is Resource.Error -> searchEventChannel.send(
                    SearchEvent.ShowErrorMessageDialog("An error occurred.")
                )
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // On success the list shown is the favourite stores returned by the server,
                    // sent one second after a loading event.
                    searchEventChannel.send(
                        SearchEvent.LoadingStores
                    )
                    delay(1000)
                    searchEventChannel.send(
                        SearchEvent.ShowNearbyStores(it.data?.payload?.favoriteStores)
                    )
                }
            }
        }
    }

    /**
     * This function handles the make request to the server
     * when the user clicks on the bookmark button of a wine item
     * @param isChecked this a boolean value if the bookmark button in the respective wine item is checked or not. Used for determining if make a POST(bookmarking a wine) request or a DELETE(removing a wine) request
     * @param wineId the id of the wine
     */
    fun onBookmarkClicked(position: Int, isChecked: Boolean, wineId: Int) =
        viewModelScope.launch {
            // Without a token no request is made and the screen is told to open the login screen.
            val accessToken = loginPreferences.first().accessToken ?: run {
                _navigationEvent.send(
                    SearchEvent.NavigationEvent.NavigateToLoginScreen
                )
                return@launch
            }
            // A checked button adds the bookmark; an unchecked one deletes it.
            val bookmarkRequest = if (isChecked) {
                bookmarkRepository.addWineBookmark(
                    WineBookmarkRequest(wineId),
                    "Bearer $accessToken"
                )
            } else {
                bookmarkRepository.deleteBookmark(wineId, "Bearer $accessToken")
            }
            bookmarkRequest.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        // Errors go through searchResultEventChannel, not searchEventChannel, so
                        // they reach a different collector than store errors.
                        searchResultEventChannel.send(
                            SearchResultEvent.ShowErrorMessageDialog("An error occurred.")
                        )
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // The position lets the screen update the single row at that index.
                        _bookmarkState.send(
                            if (isChecked) {
                                SearchEvent.BookmarkEvent.AddBookmark(
                                    position,
                                    true,
                                    wineId
                                )
                            } else {
                                SearchEvent.BookmarkEvent.DeleteBookmark(
                                    position,
                                    false,
                                    wineId
                                )
                            }
                        )
                        // The local list is changed only after the server confirms, so it keeps
                        // the server's state when the request fails.
                        updateWineBookmarks(wineId, isChecked)
                    }
                }
            }
        }

    /**
     * Rebuilds the list with isBookmarked set on the matching wine. StateFlow skips a value equal
     * to the current one, so when no loaded wine has this id and Wine compares by content, nothing
     * is emitted.
     */
    internal fun updateWineBookmarks(wineId: Int, bookmarked: Boolean) = viewModelScope.launch {
        val winesList = wines.value.map {
            if (it.id == wineId) it.copy(isBookmarked = bookmarked)
            else it.copy()
        }
        _wines.emit(winesList)
    }

    /**
     * Loads the region, subregion or producer with this id and maps it to a Guide. A null payload
     * or a null guide text yields null; return@fetchGuide leaves the whole function from inside
     * let.
     */
    private suspend fun fetchGuide(guideType: Guide.GuideType, id: Int): Guide? {
        return when (guideType) {
            Guide.GuideType.REGION -> {
                searchRepository.getOneRegion(id)?.payload?.let { region ->
                    val guideText = region.guide ?: return@fetchGuide null
                    Guide(
                        id = region.id,
                        type = Guide.GuideType.REGION,
                        mainImage = region.guideImageUrl,
                        title = region.name,
                        countryImage = region.country?.imageUrl,
                        subtitle = region.country?.name,
                        guideText = guideText
                    )
                }
            }
            Guide.GuideType.SUBREGION -> {
                searchRepository.getOneSubregion(id)?.payload?.let { subRegion ->
                    val guideText = subRegion.guide ?: return@fetchGuide null
                    Guide(
                        id = subRegion.id,
                        type = Guide.GuideType.SUBREGION,
                        mainImage = subRegion.guideImageUrl,
                        title = subRegion.name,
                        countryImage = subRegion.country?.imageUrl,
                        subtitle = subRegion.getSubregionSubtitle(),
                        guideText = guideText
                    )
                }
            }
            Guide.GuideType.PRODUCER -> {
                searchRepository.getOneManufacturer(id)?.payload?.let { producer ->
                    val guideText = producer.guide ?: return@fetchGuide null
                    Guide(
                        id = producer.id,
                        type = Guide.GuideType.PRODUCER,
                        mainImage = producer.guideImageUrl,
                        title = producer.name,
                        countryImage = null,
                        subtitle = null,
                        guideText = guideText
                    )
                }
            }
        }
    }

    /**
     * Returns the single guide key in use, or null. Every non-guide filter must count as empty:
     * empty lists and unchecked booleans do, but any string, string-with-name or int choice counts
     * as set. That is why guide removes the sort keys before calling this.
     */
    private fun getGuideKey(filters: Map<String, FilterChoice>): String? {
        val filtersCopy = filters.toMutableMap()
        filtersCopy.remove("manufacturerId")
        filtersCopy.remove("regionId")
        filtersCopy.remove("subRegionId")
        val mandatoryFiltersAreEmpty = filtersCopy.all {
            when (it.value) {
                is FilterChoice.ListFilterChoice -> (it.value as FilterChoice.ListFilterChoice).list.isEmpty()
                is FilterChoice.MutableListFilterChoice -> (it.value as FilterChoice.MutableListFilterChoice).list.isEmpty()
                is FilterChoice.StringFilterChoice -> false
                is FilterChoice.BooleanFilterChoice -> (it.value as FilterChoice.BooleanFilterChoice).isChecked.not()
                is FilterChoice.StringWithNameFilterChoice -> false
                is FilterChoice.IntFilterChoice -> false
            }
        }

        if (!mandatoryFiltersAreEmpty) return null

        // Guide keys holding an empty list are ignored; any other kind of choice counts as set
        // whatever its content.
        val filterKeys = filters.toList()
            .mapNotNull {
                when (it.second) {
                    is FilterChoice.ListFilterChoice ->
                        if ((it.second as FilterChoice.ListFilterChoice).list.isNotEmpty()) it.first else null
                    is FilterChoice.MutableListFilterChoice ->
                        if ((it.second as FilterChoice.MutableListFilterChoice).list.isNotEmpty()) it.first else null
                    else -> it.first
                }
            }.filter { getGuideTypeForFilterKey(it) != null }

        // If both regionId and manufacturerId are set the result is null, and with no guide key
        // firstOrNull also gives null.
        return if (filterKeys.size > 1) {
            return null
        } else {
            filterKeys.firstOrNull()
        }
    }

    /**
     * This function returns the enum value ([Guide.GuideType]) corresponding to the string
     * used on the Search endpoint as the key for one of the guide-able search fields.
     * If the key does not represent a guide-able field, it returns null.
     */
    private fun getGuideTypeForFilterKey(key: String): Guide.GuideType? {
        return when (key) {
            "regionId" -> Guide.GuideType.REGION
            "subRegionId" -> Guide.GuideType.SUBREGION
            "manufacturerId" -> Guide.GuideType.PRODUCER
            else -> null
        }
    }

    /**
     * Events for the search screen. BookmarkEvent and NavigationEvent are nested here but do not
     * extend SearchEvent, and each travels through its own channel.
     */
    sealed class SearchEvent {
        data class ShowNearbyStores(val storeList: List<Store>?) : SearchEvent()
        object LoadingStores : SearchEvent()
        data class UserAddressFetched(val address: String) : SearchEvent()
        data class ShowErrorMessageDialog(val errorMessage: String) : SearchEvent()
        sealed class BookmarkEvent {
            data class AddBookmark(
                val position: Int,
                val isBookmarked: Boolean,
                val wineId: Int
            ) : BookmarkEvent()
            data class DeleteBookmark(
                val position: Int,
                val isBookmarked: Boolean,
                val wineId: Int
            ) : BookmarkEvent()
        }

        sealed class NavigationEvent {
            object NavigateToLoginScreen : NavigationEvent()
        }
    }

    sealed class SearchResultEvent {
        data class ShowErrorMessageDialog(val message: String) : SearchResultEvent()
    }

    /**
     * The page, the list and canLoadMore are reset. winesCount keeps its last value.
     */
    fun clearWines() {
        currentPage = 1
        canLoadMore = true
        _wines.update { emptyList() }
    }
}
