/*
 * Backs the cellar screens: it loads the user's cellars, cellar and location summaries, the nested
 * location tree and a paged list of owned wines, and turns user actions into repository calls.
 * Repository results arrive as flows that are collected with collectLatest and passed to the apply
 * and handle functions. Navigation through locations is a stack in parents, with currentLocation
 * as its top, over the tree in locationsStructure. The wine list depends on the filter map in
 * _filters: every filter change resets currentPage and clears _ownWines before emitting, so
 * filtersListener fetches from the first page again. One-off results reach the UI through three
 * channels.
 */
package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.getDropDownFilterKey
import com.briralia.vinify.data.models.requests.AddNewCellarLocationRequest
import com.briralia.vinify.data.models.requests.UpdateCellarLocationRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineCommentRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Every repository call first needs both a user id and an access token from SessionRepository;
 * when either is null the launched coroutine ends without emitting anything or sending an event.
 */
@ExperimentalCoroutinesApi
@HiltViewModel
class CellarViewModel @Inject constructor(
    internal val cellarRepository: WineCellarRepository,
    internal val sessionRepository: SessionRepository,
    internal val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this launch starts
     * before the fields declared below are assigned.
     */
    init {
        // The user's cellars are passed to applyUserCellarsResult.
        getUserCellarsAndLoadCellarSummary()
    }

    /**
     * -1 means no cellar has been chosen yet; loadWineCellarLocations skips the summary reload
     * while it is still -1.
     */
    internal var cellarId = -1
    internal val _wineListId = MutableStateFlow(-1)
    val wineListId = _wineListId.asStateFlow()
    internal val _wineListCellarId = MutableStateFlow(-1)
    val wineListCellarId = _wineListCellarId.asStateFlow()

    fun getCellarId() = cellarId

    internal val _cellarSummary = MutableStateFlow<Pair<CellarSummary, Boolean>?>(null)
    val cellarSummary = _cellarSummary.asStateFlow()

    internal val _cellarTags = MutableStateFlow<CellarFeaturedTags?>(null)
    val cellarTags = _cellarTags.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to just one collector.
     */
    internal val cellarEventsChannel = Channel<CellarEvents>()
    internal val cellarEvents = cellarEventsChannel.receiveAsFlow()

    /**
     * The full location tree. Empty means it has to be fetched, which loadWineCellarLocations
     * does, and onBackFromTheMostParentLocation empties it again.
     */
    var locationsStructure : List<WineCellarLocation> = emptyList()
    /**
     * The opened locations, outermost first. onLocationClick pushes and loadParentLocation pops,
     * so after either the last entry matches currentLocation.
     */
    internal var parents = mutableListOf<WineCellarLocation>()

    var hasMarketPricePermission = false

    /**
     * The page most recently requested for the own-wines list; every filter change and every
     * refresh sets it back to INITIAL_PAGE.
     */
    private var currentPage = INITIAL_PAGE

    /**
     * Starts with only the page size. Keys used in this class include resultsPerPage,
     * searchString, sortColumn, sortDirection, countryId, regionId, subRegionId and those from
     * getDropDownFilterKey.
     */
    internal val _filters = MutableStateFlow<Map<String, FilterChoice>>(
        mapOf("resultsPerPage" to FilterChoice.IntFilterChoice(RESULTS_PER_PAGE))
    )

    internal val filters = _filters.asStateFlow()

    internal val selectedFilters = SelectedFiltersFlow(_filters.asStateFlow())
    /**
     * The labels come from string resources once, when the view model is built, and are not looked
     * up again later.
     */
    private val dropDownFiltersList = listOf(
        DropdownFilter(resourceProvider.getString(R.string.food),DropdownFilter.FilterType.FOOD_PAIRING),
        DropdownFilter(resourceProvider.getString(R.string.origin),DropdownFilter.FilterType.ORIGIN),
        DropdownFilter(resourceProvider.getString(R.string.producer),DropdownFilter.FilterType.PRODUCER),
        DropdownFilter(resourceProvider.getString(R.string.vintages_label),DropdownFilter.FilterType.VINTAGE),
        DropdownFilter(resourceProvider.getString(R.string.categories_label),DropdownFilter.FilterType.CATEGORY))
    // Marks each dropdown as selected when the current filters hold a choice for its type
    internal val dropDownFilters = MutableStateFlow(dropDownFiltersList).combine(filters) { list, filterMap ->
        list.map { filter ->
            filter.copy(isSelected = filter.filterType.getDropdownItemFilters(filterMap) != null)
        }
    }

    /**
     * The locations shown at the current level; null after backing out of the top level.
     */
    internal val _wineCellarLocation = MutableStateFlow<List<WineCellarLocation>?>(null)
    internal val wineCellarLocation = _wineCellarLocation.asStateFlow()

    /**
     * null means the list was cleared and a first page is pending.
     */
    internal val _ownWines = MutableStateFlow<Response<WinesCellarWinesList>?>(null)
    internal val ownWines = _ownWines.asStateFlow()

    /**
     * A staged quantity edit for one wine, matched by its index in the loaded list, not by its id.
     */
    private val _quantityUpdateInfo = MutableStateFlow<CellarWineModel.QuantityUpdateInfo?>(null)
    internal val quantityUpdateInfo = _quantityUpdateInfo.asStateFlow()

    /**
     * mapLatest is cold, so this runs only while something collects filtersListener. On collection
     * the StateFlow replays its current map, which triggers a fetch. A map equal to the previous
     * one is never re-emitted, so it causes no refetch.
     */
    internal val filtersListener = filters.mapLatest {
        filtersFetchJob?.cancel()
        fetchNewOwnWinesPage(currentPage).also { filtersFetchJob = it }
    } // Get the new Own wines page each time the filters change

    /**
     * Tracks only fetches started by filtersListener; pages requested by loadNextPage are not
     * stored here.
     */
    private var filtersFetchJob: Job? = null

    /**
     * loadNextPage does nothing while this is true.
     */
    internal val _isLoadingMoreItems = MutableStateFlow(false)
    internal val isLoadingMoreItems = _isLoadingMoreItems.asStateFlow()
    /**
     * In this class only refreshCellar sets it back to true.
     */
    var canLoadMoreItems = true

    /**
     * Another rendezvous channel, read through getCreateRenameCellarEvents.
     */
    internal val createRenameCellarLocationEventsChannel = Channel<CreateRenameCellarLocationEvents>()
    private val createRenameCellarEvents = createRenameCellarLocationEventsChannel.receiveAsFlow()

    internal val wineOptionEventsChannel = Channel<WineOptionEvents>()
    internal val wineOptionEvents = wineOptionEventsChannel.receiveAsFlow()

    internal val _isSelectionMode = MutableStateFlow(false)
    internal val isSelectionMode = _isSelectionMode.asStateFlow()

    internal val _selectedWines = MutableStateFlow<List<WinesCellarWinesList.WineCellarWine>>(emptyList())
    internal val selectedWines = _selectedWines.asStateFlow()

    /**
     * null at the top level. The id -1 stands for the uncategorized, still-allocatable wines and
     * is checked by loadLocationSummary and fetchNewOwnWinesPage.
     */
    internal var currentLocation : WineCellarLocation? = null

    /**
     * Holds the pending debounced search so that a new keystroke can cancel it.
     */
    private var queryTextChangedJob: Job? = null

    /**
     * Requests the wine list for the stored cellarId and passes each result to
     * applyPdfWineListResult.
     */
    internal fun fetchPdfWineList() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.getPdfWineList(
            cellarId, "Bearer $accessToken"
        ).collectLatest { applyPdfWineListResult(it) }
    }

    /**
     * The header value is built as "Bearer " followed by the token, the same way as in every other
     * request here.
     */
    private fun getUserCellarsAndLoadCellarSummary() = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.getUserCellars(userId, "Bearer $accessToken")
            .collectLatest { applyUserCellarsResult(it) }
    }

    /**
     * The cellarId parameter shadows the field, and the field is not updated here. collectLatest
     * suspends until its flow completes, so the featured-tags request starts only after the
     * summary flow has finished.
     */
    internal fun loadCellarSummary(cellarId: Int,  hasMarketPricePermission: Boolean
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.getCellarSummary(
            userId,
            cellarId,
            "Bearer $accessToken"
        ).collectLatest { applyCellarSummaryResult(this@CellarViewModel, hasMarketPricePermission, it) }

        cellarRepository.getCellarFeaturedTags(
            userId,
            cellarId,
            "Bearer $accessToken"
        ).collectLatest { applyCellarTagsResult(this@CellarViewModel, it) }
    }

    /**
     * RESULTS_PER_PAGE goes out as the resultsPerPage filter, and INITIAL_PAGE is the page that
     * every reset returns to.
     */
    companion object {
        const val RESULTS_PER_PAGE = 20
        private const val INITIAL_PAGE = 1
    }


    /**
     * Does nothing at the top level, where currentLocation is null. As with the summary, the tags
     * request starts only after the summary flow completes.
     */
    internal fun loadLocationSummary() = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val locationId = currentLocation?.id ?: return@launch
        // -1 marks the uncategorized location
        if (locationId == -1) {
            cellarRepository.getUncategorizedSummary(
                userId,
                cellarId,
                "Bearer $accessToken"
            )
        } else {
            cellarRepository.getLocationSummary(
                userId,
                cellarId,
                locationId,
                "Bearer $accessToken"
            )
        }
            .collectLatest { applyLocationSummaryResult(this@CellarViewModel, it) }

        // The tags request uses the same locationId, including -1.
        cellarRepository.getCellarLocationFeaturedTags(
            userId, cellarId, locationId, "Bearer $accessToken"
        ).collectLatest { applyLocationTagsResult(this@CellarViewModel, it) }
    }

    fun getCellarEvents(): Flow<CellarEvents> = cellarEvents

    fun getCurrentLocation(): WineCellarLocation? = currentLocation

    fun getParents(): List<WineCellarLocation> = parents

    fun getFilters() = filters

    /**
     * Keeps only the page size and search text, so a reset clears every user-chosen filter without
     * losing the current search. When filters are removed, paging restarts from the first page and
     * the loaded wines are cleared.
     */
    fun resetFilters() = viewModelScope.launch {
        // Map equality compares entries. If no other filters were set, keptFilters equals the
        // current map, so paging and the loaded wines stay as they are, and the StateFlow drops
        // the equal emission.
        val keptFilters = _filters.value
            .filter { (key, _) -> key == "resultsPerPage" || key == "searchString" }
        if (keptFilters != _filters.value) {
            currentPage = INITIAL_PAGE
            _ownWines.emit(null)
        }
        _filters.emit(keptFilters)
    }

    fun getSelectedFilters() = selectedFilters

    fun getDropDownFilters() = dropDownFilters

    /**
     * Returns the choice that a dropdown type currently holds, or null when it holds none.
     */
    private fun DropdownFilter.FilterType.getDropdownItemFilters(
        filters: Map<String, FilterChoice>
    ): FilterChoice? {
        val key = getDropDownFilterKey()

        // Origin is spread over three keys. For example, countryId holding one country and
        // regionId holding two regions gives one list of three; if all three are missing or empty
        // the result is null. Values under these keys that are not list choices are ignored.
        if (this == DropdownFilter.FilterType.ORIGIN) {
            val countryIdFilters =
                filters["countryId"] as? FilterChoice.ListFilterChoice
            val regionIdFilters =
                filters["regionId"] as? FilterChoice.ListFilterChoice
            val subRegionIdFilters =
                filters["subRegionId"] as? FilterChoice.ListFilterChoice


            val allOriginFilters = mutableListOf<SingleListFilterChoice>().apply {
                addAll(countryIdFilters?.list ?: listOf())
                addAll(regionIdFilters?.list ?: listOf())
                addAll(subRegionIdFilters?.list ?: listOf())
            }

            return if (allOriginFilters.isNotEmpty()){
                FilterChoice.ListFilterChoice(allOriginFilters)
            } else null
        }

        // Other types return whatever is stored under their key, of any choice type.
        return filters[key]
    }

    fun getWineCellarLocation() = wineCellarLocation

    /**
     * At the top level with a known cellar the cellar summary is reloaded. The tree is fetched
     * only when it is empty; otherwise the already loaded tree is used for the current location.
     */
    fun loadWineCellarLocations() = viewModelScope.launch {
        if (cellarId != -1 && parents.isEmpty()) {
            loadCellarSummary(cellarId, hasMarketPricePermission)
        }
        if (locationsStructure.isEmpty()) {
            loadAllWineCellarLocations()
        } else {
            loadLocationSummary()
            loadNestedLocations()
        }
    }

    /**
     * Emits the children of currentLocation, or the top-level list when no location is open.
     */
    private fun loadNestedLocations() = viewModelScope.launch {
        val children = (currentLocation?.children ?: locationsStructure)
        _wineCellarLocation.emit(children)
    }

    /**
     * Pops one level, or leaves the tree entirely when the stack is already empty.
     */
    fun onBack() {
        if (parents.isEmpty()) {
            onBackFromTheMostParentLocation()
        } else {
            loadParentLocation()
        }
    }

    /**
     * Updates only the stack and currentLocation; it emits no new location list itself.
     */
    private fun loadParentLocation() = viewModelScope.launch {
        // onBack calls this only when parents is not empty, so removeAt has an element to remove.
        parents.removeAt(parents.lastIndex)
        currentLocation = parents.lastOrNull()
    }

    /**
     * Clearing the tree makes the next loadWineCellarLocations fetch it again.
     */
    private fun onBackFromTheMostParentLocation() = viewModelScope.launch {
        locationsStructure = listOf()
        _wineCellarLocation.emit(null)
    }

    internal fun loadAllWineCellarLocations() = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        // Results go to applyWineCellarLocationsResult.
        cellarRepository.getWineCellarLocations(true, userId, "Bearer $accessToken")
            .collectLatest { applyWineCellarLocationsResult(it) }
    }

    fun getOwnWines() = ownWines

    fun getQuantityUpdateInfo() = quantityUpdateInfo



    fun removeQuantityUpdateInfo() = viewModelScope.launch {
        _quantityUpdateInfo.emit(null)
    }

    /**
     * Steps a staged quantity up or down by one. With a stored quantity of 3 and nothing staged,
     * adding stages 3 to 4; removing once more brings it back to 3 and clears the staged info. A
     * null stored quantity counts as 1.
     */
    fun onWineQuantityChange(wine: WinesCellarWinesList.WineCellarWine, isAdded: Boolean) =
        viewModelScope.launch {
            val previousUpdateInfo = _quantityUpdateInfo.value
            val winePosition = getOwnWineIndex(wine)
            // The previous staged value is reused only when it belongs to the same list position.
            val newQuantity = if (previousUpdateInfo != null
                && previousUpdateInfo.winePositionInList == winePosition
            ) {
                val changedQuantity = if (isAdded) previousUpdateInfo.newQuantity.plus(1) else previousUpdateInfo.newQuantity.minus(
                    1
                )
                // Back at the stored quantity, so there is no pending change
                if (changedQuantity == wine.quantity) {
                    _quantityUpdateInfo.emit(null)
                    return@launch
                }
                changedQuantity
            } else {
                if (isAdded) (wine.quantity ?: 1).plus(1) else (wine.quantity ?: 1).minus(1)
            }
            // A step below zero is ignored, so 0 minus 1 stages nothing.
            if (newQuantity < 0) return@launch

            val updatedInfo = CellarWineModel.QuantityUpdateInfo(
                wine.quantity ?: 1,
                newQuantity,
                winePosition
            )
            _quantityUpdateInfo.emit(updatedInfo)
        }

    /**
     * Handles a typed quantity. It clears the staged info when the value equals the stored
     * quantity, or equals the original staged for the same position. For example, with 5 stored,
     * typing 5 clears it and typing 7 stages 5 to 7. Negative values are ignored.
     */
    fun wineQuantityChanged(wine: WinesCellarWinesList.WineCellarWine, quantity: Int) =
        viewModelScope.launch {
            val winePosition = getOwnWineIndex(wine)
            if (quantity < 0) return@launch
            val quantityInfo = quantityUpdateInfo.value
            val isOldQuantity =
                winePosition == quantityInfo?.winePositionInList && quantity == quantityInfo?.originalQuantity
            if (wine.quantity == quantity || isOldQuantity) {
                _quantityUpdateInfo.emit(null)
                return@launch
            } else {
                val updateInfo = CellarWineModel.QuantityUpdateInfo(
                    wine.quantity ?: 1,
                    quantity,
                    winePosition
                )
                _quantityUpdateInfo.emit(updateInfo)
            }
        }

    /**
     * Finds the wine by id in the loaded page; gives -1 when nothing is loaded or the id is
     * absent.
     */
    private fun getOwnWineIndex(ownWine: WinesCellarWinesList.WineCellarWine): Int {
        return _ownWines.value?.payload?.wineCellarWines?.indexOfFirst { it.id == ownWine.id }
            ?: -1
    }

    /**
     * Only Resource.Success is acted on; loading and error resources are dropped here.
     */
    fun updateQuantity(
        wine: WinesCellarWinesList.WineCellarWine,
        newQuantity: Int,
        locationId: Int?
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        // The request carries the difference to the stored quantity
        val quantity = newQuantity.minus(wine.quantity ?: 0)
        val body = UpdateCellarWineQuantityRequest(locationId, quantity)
        val response = cellarRepository.updateCellarWineQuantity(
            userId,
            wine.id,
            "Bearer $accessToken",
            body
        )
        response.collectLatest { resource ->
            if (resource is Resource.Success) onUpdateQuantitySuccess(resource, quantity)
        }
    }

    /**
     * Refreshes the summary that matches the current level, then reports the change and patches
     * the loaded list.
     */
    internal suspend fun onUpdateQuantitySuccess(
        response: Resource.Success<Response<WinesCellarWinesList.WineCellarWine>>,
        addedCount: Int
    ) {
        if (parents.isEmpty()) loadCellarSummary(cellarId, hasMarketPricePermission)
        else loadLocationSummary()
        response.data?.payload?.let { wine ->
            val lastLocation = wine.locations?.lastOrNull()?.locationId
            val event =
                CellarEvents.WineQuantityUpdated(addedCount, wine, lastLocation)
            // send suspends until the event is received, so the list is patched only after a
            // collector has taken the event.
            cellarEventsChannel.send(event)
            updateOneOwnWineInList(wine)
        }
    }

    /**
     * Opening a location starts its wine list from the first page with the list cleared, and
     * leaves the filters unchanged.
     */
    fun onLocationClick(wineCellarLocation: WineCellarLocation) = viewModelScope.launch {
        currentPage = INITIAL_PAGE
        parents.add(wineCellarLocation)
        currentLocation = wineCellarLocation
        _ownWines.emit(null)
        cellarEventsChannel.send(CellarEvents.NavigateToMyCellar)
    }


    //region [Paging]

    fun loadNextPage() = viewModelScope.launch {
        if (!canLoadMoreItems || _isLoadingMoreItems.value) {
            return@launch
        }
        val newPage = currentPage + 1
        fetchNewOwnWinesPage(newPage)
        currentPage = newPage
    }

    /**
     * The parameter shadows the currentPage field.
     */
    private fun fetchNewOwnWinesPage(currentPage: Int) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val authorizationBearer = "Bearer $accessToken"

        // Every filter is turned into its request value, and the page number is added. For
        // example, resultsPerPage 20 with searchString "rioja" on page 2 sends the query "rioja"
        // with resultsPerPage and page=2 as parameters. The search text is sent as the query, not
        // as a parameter.
        val filters = this@CellarViewModel.filters.value.map { it.key to it.value.getFilterValue() }.toMap().toMutableMap()
        filters["page"] = currentPage.toString()
        val query = filters["searchString"] ?: ""
        filters.remove("searchString")

        // Location id -1 stands for wines that can still be allocated to a location
        var wineLocationId = currentLocation?.id
        if (wineLocationId == -1) {
            filters["isAbleToAllocate"] = true.toString()
            wineLocationId = null
        }

        cellarRepository.getOwnWines(
            userId,
            authorizationBearer,
            query,
            filters,
            wineLocationId
        ).collectLatest { handleFetchNewOwnWinesPageResource(it) }
    }

    /**
     * toMutableMap makes a new map, so the caller's map is not changed. The loop reads the
     * original while writing into the copy, and leaves entries that are not list choices as they
     * are.
     */
    fun convertListChoicesIntoMutableListChoices(filters: Map<String, FilterChoice>) = filters.toMutableMap().apply {
        filters.forEach {
            val filterChoice = it.value
            if (filterChoice !is FilterChoice.ListFilterChoice) {
                return@forEach
            }

            val mutableList = filterChoice.list.toMutableList()
            this[it.key] = FilterChoice.MutableListFilterChoice(mutableList)
        }
    }

    /**
     * The reverse of convertListChoicesIntoMutableListChoices; other entries are copied as they
     * are.
     */
    private fun convertMutableListChoicesIntoListChoices(filters: Map<String, FilterChoice>) = filters.toMutableMap().apply {
        filters.forEach {
            val filterChoice = it.value
            if (filterChoice !is FilterChoice.MutableListFilterChoice) {
                return@forEach
            }

            val list = filterChoice.list
            this[it.key] = FilterChoice.ListFilterChoice(list)
        }
    }

    fun setFilters(filters: Map<String, FilterChoice>) = viewModelScope.launch {
        currentPage = INITIAL_PAGE
        _ownWines.emit(null)

        // Entries with empty lists are removed, so an origin selection with no regions leaves no
        // regionId key. sortColumn and sortDirection are always removed here.
        val fixedFilters = convertMutableListChoicesIntoListChoices(filters)
            .toMutableMap()
        val emptyListKeys = mutableListOf<String>()
        fixedFilters.forEach {
            val filterChoice = it.value
            if (filterChoice is FilterChoice.ListFilterChoice && filterChoice.list.isEmpty()) {
                emptyListKeys.add(it.key)
            }
            if (it.key == "sortColumn" || it.key == "sortDirection") {
                emptyListKeys.add(it.key)
            }
        }
        emptyListKeys.forEach {
            fixedFilters.remove(it)
        }

        _filters.emit(fixedFilters)
    }

    /**
     * An empty list removes the key, so clearing the last choice of a filter drops it completely.
     */
    private fun setOneFilter(key: String, value: FilterChoice) = viewModelScope.launch {
        _ownWines.emit(null)
        currentPage = INITIAL_PAGE
        val newFilters = filters.value.toMutableMap()
        if (value is FilterChoice.ListFilterChoice && value.list.isEmpty()) {
            newFilters.remove(key)
        } else {
            newFilters[key] = value
        }

        _filters.emit(newFilters)
    }

    /**
     * Adds one value to a list filter unless that value is already present. For example, countryId
     * holding value 1 is unchanged by adding 1 again, while adding 2 gives two entries. A key that
     * holds something other than a list becomes a new one-element list.
     */
    fun addFilterToFilterChoiceList(key: String, value: String, name: String) =
        viewModelScope.launch {
            _ownWines.emit(null)
            currentPage = INITIAL_PAGE
            val newFilters = filters.value.toMutableMap()
            val filterChoice = newFilters[key] as? FilterChoice.ListFilterChoice

            val newFilterChoice = if (filterChoice == null) {
                FilterChoice.ListFilterChoice(listOf(SingleListFilterChoice(value, name)))
            } else {
                val list = filterChoice.list.toMutableList()
                val listValues = list.map { it.value }
                val newSingleFilterChoice = SingleListFilterChoice(value, name)
                if (listValues.contains(newSingleFilterChoice.value)) {
                    filterChoice
                } else {
                    list.add(newSingleFilterChoice)
                    FilterChoice.ListFilterChoice(list)
                }
            }

            newFilters[key] = newFilterChoice

            _filters.emit(newFilters)
        }

    /**
     * Debounces the search: each call cancels the pending one, so only the last query typed within
     * the delay is applied.
     */
    fun queryTextChanged(query: String) {
        queryTextChangedJob?.cancel()
        queryTextChangedJob = viewModelScope.launch {
            delay(200) // Time in millisecods
            val filters = this@CellarViewModel.filters
            val searchString = filters.value["searchString"]?.getFilterValue() ?: ""
            if (query == searchString) { // Skip if the query hasn't changed
                return@launch
            } else {
                // setOneFilter only launches, so the location filtering below does not wait for
                // the new filter map.
                setOneFilter("searchString", FilterChoice.StringFilterChoice(query))
            }

            // Runs only when the query differs from the stored search text.
            filterWineCellarLocations(query)
        }
    }
    //endregion


    /**
     * Search list of cellar locations
     *
     */

    private fun filterWineCellarLocations(q: String) = viewModelScope.launch {
        // Matching is a case-insensitive substring test, so an empty query keeps every location.
        // At the top level it filters the whole tree's first level; deeper down it filters the
        // children of the open location.
        val list = if (getParents().isEmpty()) {
            locationsStructure.filter { it.name.lowercase().contains(q.lowercase()) }
        } else {
            getCurrentLocation()?.children?.filter { it.name.lowercase().contains(q.lowercase()) }
        }
        _wineCellarLocation.emit(list ?: emptyList())
    }


    /**
     * Clear own wines filters
     *
     */

    fun clearAllFilters() = viewModelScope.launch {
        currentPage = INITIAL_PAGE
        _ownWines.emit(null)
        _filters.emit(mapOf("resultsPerPage" to FilterChoice.IntFilterChoice(RESULTS_PER_PAGE)))
    }

    /**
     * filterType doubles as the map key. Every entry with that name is removed, and an empty
     * result removes the key through setOneFilter.
     */
    fun clearSelectedFilter(selectedFilter: SelectedFilter) = viewModelScope.launch {
        val currentFilters = _filters.value[selectedFilter.filterType]
        val currentList = (currentFilters as? FilterChoice.ListFilterChoice)?.list ?: emptyList()
        currentList.toMutableList().apply {
            removeAll { selectedFilter.name == it.name }
        }.also {
            setOneFilter(selectedFilter.filterType, FilterChoice.ListFilterChoice(it))
        }
    }


    /**
     * Create Cellar location
     *
     */

    fun getCreateRenameCellarEvents(): Flow<CreateRenameCellarLocationEvents> {
        return createRenameCellarEvents
    }

    /**
     * Results go to handleCreateNewCellarLocationResource.
     */
    fun createNewCellarLocation(name: String, parentId: Int?) =
        viewModelScope.launch {
            val userId = sessionRepository.getUserId() ?: return@launch
            val token = sessionRepository.getAccessToken() ?: return@launch

            cellarRepository.createCellarLocation(
                userId,
                "Bearer $token",
                AddNewCellarLocationRequest(name, parentId)
            ).collectLatest { handleCreateNewCellarLocationResource(it) }
        }


    fun newCellarLocationCreated(parentId: Int) {
        refreshCellarLocation(parentId)
    }

    /**
     * Refresh Cellar location
     *
     */

    internal fun refreshCellarLocation(parentId: Int) = viewModelScope.launch {
        loadCellarLocations(parentId)
    }

    /**
     * Update Cellar location structure
     *
     */

    internal fun updateNestedLocations() = viewModelScope.launch {

        var locationsSource: List<WineCellarLocation>? = locationsStructure

        val list = mutableListOf<WineCellarLocation>()

        for (el in getParents()) {
            val item = locationsSource?.find { it.id == el.id }
            if (item != null) {
                list.add(item)
                locationsSource = item.children
            } else {
                return@launch
            }
        }

        parents = list

        _wineCellarLocation.emit(getParents().lastOrNull()?.children)
    }

    /**
     * Delete Cellar location
     *
     */

    fun onCellarLocationDeleted(parentId: Int) {
        refreshCellarLocation(parentId)
    }

    /**
     * Results go to handleDeleteCellarLocationResource together with the location and the
     * shouldLeaveLocation flag.
     */
    fun deleteCellarLocation(wineCellarLocation: WineCellarLocation, shouldLeaveLocation: Boolean) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val token = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.deleteCellarLocation(userId, wineCellarLocation.id, "Bearer $token").collectLatest { handleDeleteCellarLocationResource(it, wineCellarLocation, shouldLeaveLocation) }
    }



    fun renameLocation(
        name: String,
        currentLocationId: Int,
        parentId: Int
    ) =
        viewModelScope.launch {
            val userId = sessionRepository.getUserId() ?: return@launch
            val token = sessionRepository.getAccessToken() ?: return@launch
            // Results go to handleRenameLocationResource with the parent id and the new name.
            cellarRepository.updateCellarLocation(
                userId,
                currentLocationId,
                "Bearer $token",
                UpdateCellarLocationRequest(name)
            )
                .collectLatest { handleRenameLocationResource(it, parentId, name) }
        }

    // Renames the location inside the tree according to how deep the opened parent path is.
    internal fun updateParentNames(dataValue: CreatedCellarLocation) {
        // Depths other than 1, 2 or 3 leave the tree unchanged.
        when (parents.size) {
            1 -> renameTopLevelLocation(dataValue)
            2 -> renameChildLocation(dataValue)
            3 -> renameGrandchildLocation(dataValue)
        }
    }

    /**
     * Renames only among the top-level entries; the parents stack is not touched.
     */
    private fun renameTopLevelLocation(dataValue: CreatedCellarLocation) {
        locationsStructure = locationsStructure.map { location ->
            if (location.id == dataValue.id) {
                location.copy(
                    name = dataValue.name
                )
            } else location
        }
    }

    /**
     * parents.last() cannot fail here, because updateParentNames calls this only when the stack
     * holds two entries.
     */
    private fun renameChildLocation(dataValue: CreatedCellarLocation) {
        val firstParent = parents.last()

        // The top-level entry whose id matches the last stack entry gets the renamed children, and
        // the same children are written into that stack entry so the tree and the stack agree.
        locationsStructure =
            locationsStructure.map { currentLocation ->
                if (currentLocation.id == firstParent.id) {
                    val newChildren = currentLocation.children.map {
                        if (it.id == dataValue.id) it.copy(
                            name = dataValue.name
                        )
                        else it
                    }
                    parents[parents.size - 1] =
                        firstParent.copy(children = newChildren)
                    currentLocation.copy(children = newChildren)
                } else currentLocation
            }
    }

    /**
     * The stack entry at index 1 is matched among the top-level locations. The last stack entry is
     * matched among that location's children, and the renamed child is placed under it.
     */
    private fun renameGrandchildLocation(dataValue: CreatedCellarLocation) {
        val grandParent = parents.getOrNull(1) ?: return
        val firstParent = parents.lastOrNull() ?: return

        locationsStructure = locationsStructure.map { currentLocation ->
            if (currentLocation.id == grandParent.id) {
                val grandParentModified = currentLocation.children.map { child ->
                    if (child.id == firstParent.id) {
                        // The new children are built from the stack copy of the last parent, not
                        // from the tree.
                        val newChildren = firstParent.children.map {
                            if (it.id == dataValue.id) it.copy(
                                name = dataValue.name
                            )
                            else it
                        }
                        parents[parents.size - 1] = firstParent.copy(children = newChildren)
                        child.copy(children = newChildren)
                    } else child
                }
                // With three entries this writes index 1, while the write above wrote index 2, so
                // both stack levels keep the new names.
                parents[parents.size - 2] =
                    grandParent.copy(children = grandParentModified)
                currentLocation.copy(children = grandParentModified)
            } else currentLocation
        }
    }

    /**
     * Scans from the start of the loaded list and returns the wine of the first entry that has
     * one; null when there is none or nothing is loaded.
     */
    fun findLastVinifyWineAddedToCellar(): Wine? {
        _ownWines.value?.payload?.wineCellarWines.orEmpty().forEach { winesWine ->
            if (winesWine.wine != null) return winesWine.wine
        }
        return null
    }

    /**
     * Replaces the entry with the same id in the loaded list and clears any staged quantity. A
     * wine that is not in the list triggers a full refresh instead.
     */
    fun updateOneOwnWineInList(wineCellarWine: WinesCellarWinesList.WineCellarWine) =
        viewModelScope.launch {
            val getOwnWinesData = getOwnWines().value ?: return@launch
            val ownWines = getOwnWinesData.payload ?: return@launch
            val allWines = ownWines.wineCellarWines ?: return@launch
            var wineInList = false
            val newAllWines = allWines.map {
                if (it.id == wineCellarWine.id) {
                    wineInList = true
                    wineCellarWine.copy()
                }
                else it.copy()
            }.toMutableList()
            _quantityUpdateInfo.emit(null)
            if (!wineInList) {
                refreshCellar()
                return@launch
            }
            getOwnWines().value?.payload?.copy(wineCellarWines = newAllWines)
                ?.let { newOwnWines ->
                _ownWines.emit(
                    getOwnWines().value?.copy(
                        payload = newOwnWines
                    )
                )
            }
        }

    fun updateWineComment(wineId: Int, comment: String) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val token = sessionRepository.getAccessToken() ?: return@launch
        // Results go to handleUpdateWineComment with the wine id and the comment.
        cellarRepository.updateCellarWineComment(
            userId,
            wineId,
            "Bearer $token",
            UpdateCellarWineCommentRequest(comment)
        ).collectLatest { handleUpdateWineComment(it, wineId, comment) }
    }

    fun getWineOptionEvents(): Flow<WineOptionEvents> = wineOptionEvents

    fun deleteWine(wineId: Int) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val token = sessionRepository.getAccessToken() ?: return@launch
        // Results go to handleDeleteWineResource with the wine id.
        cellarRepository.deleteWine(
            userId,
            wineId,
            "Bearer $token"
        ).collectLatest { handleDeleteWineResource(it, wineId) }
    }


    /**
     * A null message is replaced by a fixed fallback text.
     */
    internal fun sendCellarErrorEvent(message: String?) = viewModelScope.launch {
        cellarEventsChannel.send(
            CellarEvents.ShowErrorMessage(
                message = message ?: "Unknown error appeared.",
            )
        )
    }

    fun enableOnBackPressedCallback() = viewModelScope.launch {
        cellarEventsChannel.send(CellarEvents.EnableOnBackPressedCallback)
    }

    /**
     * Fetches page 1 directly rather than through filtersListener, and reloads the cellars and the
     * summary as well.
     */
    fun refreshCellar() = viewModelScope.launch {
        _ownWines.emit(null)
        currentPage = INITIAL_PAGE
        canLoadMoreItems = true
        fetchNewOwnWinesPage(currentPage)
        getUserCellarsAndLoadCellarSummary()
    }

    fun undoQuantityChange(
        addedCount: Int,
        wine: WinesCellarWinesList.WineCellarWine,
        locationId: Int?,
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val bearerToken = sessionRepository.getAccessToken() ?: return@launch
        // Reverting applies the opposite of the earlier change
        val quantityChange = addedCount.times(-1)
        val request = UpdateCellarWineQuantityRequest(
            locationId = locationId,
            quantity = quantityChange
        )
        cellarRepository.updateCellarWineQuantity(
            userId,
            wine.id,
            "Bearer $bearerToken",
            request
        ).collectLatest { handleUndoQuantityChange(it, quantityChange) }
    }

    /**
     * Builds the options for one dropdown, marks the ones already chosen, and asks the UI to open
     * the selection screen. Any exception, such as a failed request, is turned into the general
     * error message.
     */
    fun onDropDownFilterClick(dropdownFilter: DropdownFilter) = viewModelScope.launch {
        try {
            val filters = getCustomFilters(dropdownFilter.filterType)
            val preselectedItems = _filters.value.getFilterValuesListForFilterType(
                filterType = dropdownFilter.filterType
            )
            cellarEventsChannel.send(
                element = CellarEvents.NavigateToFilterSelection(
                    customFilters = filters,
                    filterType = dropdownFilter.filterType,
                    selectedFilterIds = preselectedItems
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            cellarEventsChannel.send(
                element = CellarEvents.ShowErrorMessage(
                    message = resourceProvider.getString(R.string.general_error_message)
                )
            )
        }
    }

    /**
     * Each type has its own repository call. Its options are marked as checked when their id, or
     * for producers their name, is among the values already chosen.
     */
    private suspend fun getCustomFilters(
        filterType: DropdownFilter.FilterType
    ): List<Filter> {

        // Retrieve preselected items for this filterType
        val preselectedItems = _filters.value.getFilterValuesListForFilterType(
            filterType = filterType
        )

        return when (filterType) {
            DropdownFilter.FilterType.VINTAGE -> {
                cellarRepository.getCellarVintagesWithoutState(cellarId = cellarId)
                    .payload
                    .map { vintage ->
                        Filter.Vintage(
                            id = vintage,
                            name = vintage.toString(),
                            isFilterChecked = vintage.toString() in preselectedItems
                        )
                    }
            }

            DropdownFilter.FilterType.CATEGORY -> {
                cellarRepository.getCellarMainCategoriesWithoutState(cellarId = cellarId)
                    .payload
                    .map { category ->
                        category.copy(isFilterChecked = category.id.toString() in preselectedItems)
                    }
            }

            DropdownFilter.FilterType.FOOD_PAIRING -> {
                cellarRepository.getCellarFoodPairingWithoutState(cellarId = cellarId)
                    .payload
                    .map { foodPairing ->
                        foodPairing.copy(isFilterChecked = foodPairing.id.toString() in preselectedItems)
                    }
            }

            DropdownFilter.FilterType.ORIGIN -> {
                // Each origin entry gets its most specific type: a sub-region id wins over a
                // region id, which wins over the country. For example, an entry with both a region
                // id and a country id becomes a Region.
                cellarRepository.getCellarOriginsWithoutState(cellarId = cellarId)
                    .payload
                    .map { dropdownFilter ->
                        when {
                            dropdownFilter.subRegionId != null -> {
                                Filter.SubRegion(
                                    id = dropdownFilter.subRegionId,
                                    name = dropdownFilter.label,
                                    isFilterChecked = dropdownFilter.subRegionId.toString() in preselectedItems,
                                    region = null,
                                    imageUrl = dropdownFilter.imageUrl
                                )
                            }

                            dropdownFilter.regionId != null -> {
                                Filter.Region(
                                    id = dropdownFilter.regionId,
                                    name = dropdownFilter.label,
                                    isFilterChecked = dropdownFilter.regionId.toString() in preselectedItems,
                                    imageUrl = dropdownFilter.imageUrl
                                )
                            }

                            else -> {
                                Filter.Country(
                                    id = dropdownFilter.countryId,
                                    name = dropdownFilter.label,
                                    isFilterChecked = dropdownFilter.countryId.toString() in preselectedItems,
                                    imageUrl = dropdownFilter.imageUrl
                                )
                            }
                        }
                    }
            }

            // Producers have no id, so they are keyed by name and given -1.
            DropdownFilter.FilterType.PRODUCER -> {
                cellarRepository.getCellarProducersWithoutState(cellarId = cellarId)
                    .payload
                    .map { producer ->
                        Filter.Manufacturer(
                            name = producer,
                            isFilterChecked = producer in preselectedItems,
                            id = -1
                        )
                    }
            }

            else -> emptyList()
        }
    }


    /**
     * Returns the chosen values as strings, with origin merging all three keys, and an empty list
     * when nothing is chosen.
     */
    private fun Map<String, FilterChoice>.getFilterValuesListForFilterType(
        filterType: DropdownFilter.FilterType
    ): List<String> {
        val choice = filterType.getDropdownItemFilters(this) as? FilterChoice.ListFilterChoice
        return (choice?.list ?: listOf()).map { it.value }
    }

    /**
     * setFilters then drops empty lists and the sort keys, and restarts paging.
     */
    fun addNewFilters(filtersToAdd: List<Filter>, filterType: DropdownFilter.FilterType) =
        viewModelScope.launch {
            val newFilters = mergeAndGetOldFiltersWithNewFilters(filtersToAdd, filterType)
            setFilters(newFilters)
        }

    /**
     * The whole list under the type's key is replaced by the new selection, not appended to. The
     * copy into a LinkedHashMap keeps the existing key order.
     */
    private fun mergeAndGetOldFiltersWithNewFilters(
        filtersToAdd: List<Filter>,
        filterType: DropdownFilter.FilterType
    ): Map<String, FilterChoice> {
        val oldFilters = filters.value.toMutableMap()
        val newFilters = linkedMapOf<String, FilterChoice>().apply {
            oldFilters.forEach {
                this[it.key] = it.value
            }
        }

        if (filterType == DropdownFilter.FilterType.ORIGIN) {
            return getFiltersForOrigin(filtersToAdd, newFilters)
        }

        val filterKey = filterType.getDropDownFilterKey()
        // Manufacturers are keyed by name, all other filters by id
        val list = filtersToAdd.map {
            when (it) {
                is Filter.Manufacturer -> SingleListFilterChoice(it.name, it.name)
                else -> SingleListFilterChoice(it.id.toString(), it.name)
            }
        }

        newFilters[filterKey] = FilterChoice.ListFilterChoice(list)

        return newFilters
    }

    /**
     * All three origin keys are always written, even with empty lists, so earlier origin choices
     * that were not reselected are dropped. setFilters later removes the empty ones.
     */
    private fun getFiltersForOrigin(
        filtersToAdd: List<Filter>,
        newFilters: MutableMap<String, FilterChoice>
    ): Map<String, FilterChoice> {
        val regions = mutableListOf<SingleListFilterChoice>()
        val subRegions = mutableListOf<SingleListFilterChoice>()
        val countries = mutableListOf<SingleListFilterChoice>()

        // Anything that is neither a SubRegion nor a Region is treated as a country.
        filtersToAdd.forEach { filterToAdd ->
            when (filterToAdd) {
                is Filter.SubRegion -> subRegions.add(
                    SingleListFilterChoice(
                        filterToAdd.id.toString(),
                        filterToAdd.name
                    )
                )
                is Filter.Region -> regions.add(
                    SingleListFilterChoice(
                        filterToAdd.id.toString(),
                        filterToAdd.name
                    )
                )
                else -> countries.add(
                    SingleListFilterChoice(
                        filterToAdd.id.toString(),
                        filterToAdd.name
                    )
                )
            }
        }

        newFilters["subRegionId"] = FilterChoice.ListFilterChoice(subRegions)
        newFilters["regionId"] = FilterChoice.ListFilterChoice(regions)
        newFilters["countryId"] = FilterChoice.ListFilterChoice(countries)

        return newFilters
    }


    /**
     * Normally sets the requested mode. It toggles instead when exactly one wine is selected
     * outside selection mode, or when wineToAdd is already selected. For example, in selection
     * mode with only wine w selected, calling this with w turns the mode off. The selection is
     * then reset to just wineToAdd, or to nothing.
     */
    fun setSelectionMode(isSelectionMode: Boolean, wineToAdd: WinesCellarWinesList.WineCellarWine? = null) = viewModelScope.launch {
        val selectedWines = _selectedWines.value
        if ((selectedWines.size != 1 || _isSelectionMode.value) && !(wineToAdd != null && selectedWines.contains(wineToAdd))) {
            _isSelectionMode.emit(isSelectionMode)
        } else {
            _isSelectionMode.emit(!_isSelectionMode.value)
        }
        _selectedWines.emit(if (wineToAdd != null) listOf(wineToAdd) else listOf())
    }

    /**
     * Toggles one wine by id: selected wines are removed and others are added.
     */
    fun onSelectWine(wine: WinesCellarWinesList.WineCellarWine) = viewModelScope.launch {
        val allWines = _selectedWines.value.map { it }.toMutableList()
        if (allWines.map { it.id }.contains(wine.id)) allWines.removeAll { it.id == wine.id } else allWines.add(wine)
        _selectedWines.emit(allWines)
    }

    /**
     * Compares sizes only. With 20 wines loaded, 20 selected clears the selection, while 19
     * selected selects all 20.
     */
    fun selectAllWines() = viewModelScope.launch {
        val allWines = _ownWines.value?.payload?.wineCellarWines ?: listOf()
        val selectedWines = _selectedWines.value
        val wines = if (allWines.size == selectedWines.size) listOf() else allWines
        _selectedWines.emit(wines)
    }

    fun deleteSelectedWines() = viewModelScope.launch {
        // The ids are read before any suspension, so later selection changes do not alter this
        // request.
        val wineIds = _selectedWines.value.map { it.id }

        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val token = "Bearer $accessToken"
        cellarRepository.deleteWines(userId, wineIds, token).collectLatest {
            handleDeleteSelectedWinesResource(it, wineIds)
        }
    }

    /**
     * Drops the deleted ids from the loaded page locally without fetching again.
     */
    internal fun removeDeletedWinesFromList(deletedWineIds: List<Int>) = viewModelScope.launch {
        val allWines = ownWines.value?.payload?.wineCellarWines
            ?: return@launch
        val allWinesWithoutDeleted = allWines
            .map { it }
            .toMutableList()
            .apply { removeAll { deletedWineIds.contains(it.id) } }

        val originalData = ownWines.value?.payload?.copy(wineCellarWines = allWinesWithoutDeleted)
            ?: return@launch
        _ownWines.emit(ownWines.value?.copy(payload = originalData))
    }


    // One-off events (navigation, errors, location and wine updates) sent to the cellar screens.
    sealed class CellarEvents {
        data class ShowErrorMessage(val message: String) : CellarEvents()
        data class LocationDeleted(
            val parentLocationId: Int,
            val shouldLeaveLocation: Boolean
        ) : CellarEvents()

        /**
         * quantity is the signed change that was sent, not the new total, and locationId is the
         * last location on the returned wine.
         */
        data class WineQuantityUpdated(
            val quantity: Int,
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationId: Int?
        ) : CellarEvents()

        /**
         * selectedFilterIds holds the chosen values as strings, which are names for producers.
         */
        data class NavigateToFilterSelection(
            val customFilters: List<Filter>,
            val filterType: DropdownFilter.FilterType,
            val selectedFilterIds: List<String>
        ) : CellarEvents()

        object NavigateToMyCellar : CellarEvents()
        object Loading : CellarEvents()
        object EnableOnBackPressedCallback : CellarEvents()
    }

    /**
     * Events for the create and rename dialogs, sent on createRenameCellarLocationEventsChannel.
     */
    sealed class CreateRenameCellarLocationEvents {
        data class NewCellarLocationCreated(val createdCellarLocation: CreatedCellarLocation) :
            CreateRenameCellarLocationEvents()

        object LocationRenamed : CreateRenameCellarLocationEvents()
        data class ShowErrorMessage(val message: String) : CreateRenameCellarLocationEvents()
        object CreateRenameCellarLocationLoading : CreateRenameCellarLocationEvents()
    }

    /**
     * Events for single-wine actions such as delete, sent on wineOptionEventsChannel.
     */
    sealed class WineOptionEvents {
        object WineDeleted : WineOptionEvents()
        data class ShowErrorMessage(val message: String) : WineOptionEvents()
        object Loading : WineOptionEvents()
    }

}
