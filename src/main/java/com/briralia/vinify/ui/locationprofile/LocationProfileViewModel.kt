/*
 * Backs a tasting location profile screen. It loads the location and its recent activity, pages
 * wine lists for the location's cellar, and keeps a map of filter choices keyed by request
 * parameter name. Checkbox clicks, chip closes, search text and category picks all end in
 * addOneFilter or removeOneFilter, which emit a new map into _filters. While filtersListener is
 * collected, each changed map clears winesInCellar and starts a new fetch. One-off UI effects go
 * through locationProfileEventsChannel. Follow and unfollow need a stored access token and write
 * the result back into the cached tasting location.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.LocationRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.WineCellarListItemType
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LocationProfileViewModel @Inject constructor(
    internal val locationRepository: LocationRepository,
    internal val wineCellarRepository: WineCellarRepository,
    preferencesManager: PreferencesManager,
) : ViewModel() {

    /**
     * Read with first() each time a token is needed, so every request uses the login state current
     * at call time rather than a value captured at construction.
     */
    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * A Channel() with no arguments is a rendezvous channel: send suspends until a collector takes
     * the event, and receiveAsFlow hands each event to exactly one collector, so events are not
     * replayed to later collectors.
     */
    internal val locationProfileEventsChannel = Channel<LocationProfileEvents>()
    val locationProfileEvents: Flow<LocationProfileEvents> =
        locationProfileEventsChannel.receiveAsFlow()

    /**
     * Null means nothing is loaded or invalidateData has reset the screen; fetchTastingLocation
     * reads the payload id from here to skip reloading the same location.
     */
    internal val _tastingLocation = MutableStateFlow<Resource<Response<TastingLocation>>?>(null)
    val tastingLocation: StateFlow<Resource<Response<TastingLocation>>?> = _tastingLocation.asStateFlow()

    // this is filters to pass to endpoints
    internal val _filters = MutableStateFlow<Map<String, FilterChoice>>(emptyMap())
    /**
     * Keys used in this class are "cellarId", "searchString", "countryId", "regionId",
     * "mainCategoryId", "manufacturerName" and "vintageNo"; search text is a StringFilterChoice
     * and the others are built as ListFilterChoice.
     */
    val filters: StateFlow<Map<String, FilterChoice>> = _filters.asStateFlow()
    // same filers as above but mapped to be able to show in gui
    val selectedFilters: Flow<List<SelectedFilter>> = SelectedFiltersFlow(filters)
    /**
     * Starts at 0 and is exposed read-only; fetchWinesCount passes its result to emitWinesCount.
     */
    internal val _winesCount = MutableStateFlow(0)
    val winesCount: StateFlow<Int> = _winesCount.asStateFlow()

    /**
     * dropdownFilterClicked maps each of these FilterType values to the fetch that loads its
     * choices for the current cellar.
     */
    val dropdownFilters = listOf(
        DropdownFilter("Categories", DropdownFilter.FilterType.CATEGORY),
        DropdownFilter("Origin", DropdownFilter.FilterType.ORIGIN),
        DropdownFilter("Producer", DropdownFilter.FilterType.PRODUCER),
        DropdownFilter("Vintages", DropdownFilter.FilterType.VINTAGE),
    )

    // list of all items
    val allWineCellarWineListTypes: MutableList<WineCellarListItemType> = mutableListOf()
    /**
     * Null until a paged list is emitted, and reset to null by invalidateData.
     */
    internal val _wineCellarListView =
        MutableStateFlow<PagingData<WineCellarListItemType.WineCellarWineData>?>(null)
    val wineCellarListView: StateFlow<PagingData<WineCellarListItemType.WineCellarWineData>?> =
        _wineCellarListView.asStateFlow()

    internal val _winesInCellar =
        MutableStateFlow<PagingData<WinesCellarWinesList.WineCellarWine>?>(null)
    val winesInCellar: StateFlow<PagingData<WinesCellarWinesList.WineCellarWine>?> =
        _winesInCellar.asStateFlow()

    /**
     * Snapshot of the last map seen by filtersListener; a refetch happens only when the new map
     * differs from it by equals.
     */
    internal var lastFilters = mapOf<String, FilterChoice>()

    // simple filters listener which will just get triggered anytime the filters change
    @OptIn(ExperimentalCoroutinesApi::class)
    val filtersListener = _filters.flatMapLatest { map ->
        if (lastFilters != map) {
            // Clearing to null first lets the UI drop the previous results while the new query
            // loads.
            _winesInCellar.emit(null)
            fetchWinesInCellar(map)
        }
        // Stored even when equal, so the snapshot always mirrors the latest map the listener saw.
        lastFilters = map
        // flatMapLatest needs an inner flow, so a single Unit is returned; the fetch itself runs
        // in viewModelScope and is not cancelled when a newer map arrives.
        flowOf(Unit)
    }

    // filters list
    internal var allFilterChoices = emptyList<Filter>()
    /**
     * Visible subset of allFilterChoices after search; filterChoicesQueryChanged narrows it and
     * clearAllFiltersExceptCellarId restores the full list.
     */
    val filterChoices = MutableStateFlow<List<Filter>>(emptyList())

    /**
     * Exposed read-only through reviewData; nothing else in this class writes to it.
     */
    internal val _reviewData: MutableStateFlow<List<LocationProfileReviewData>> =
        MutableStateFlow(emptyList())
    val reviewData: StateFlow<List<LocationProfileReviewData>> = _reviewData.asStateFlow()

    /**
     * Returns early when the loaded payload already has this id. The activity fetch is started
     * first in its own coroutine. The token is sent as "Bearer <token>", or as null when nobody is
     * logged in. collectLatest cancels an unfinished handler when the repository emits again.
     */
    fun fetchTastingLocation(
        tastingLocationId: Int,
        currentUserLocation: LatLng? = null,
    ) = viewModelScope.launch {
        // if we are trying to fetch same tasting location, no need to do it again
        if (_tastingLocation.value?.data?.payload?.id == tastingLocationId) return@launch
        fetchLocationActivity(tastingLocationId)
        val authToken =
            loginPreferences.first().accessToken?.let { authToken -> "Bearer $authToken" }
        locationRepository.getTastingLocation(tastingLocationId, authToken)
            .collectLatest { resource ->
                fetchTastingLocationResult(resource, currentUserLocation, tastingLocationId, authToken.orEmpty())
            }
    }

    internal fun Double.roundToTwoDecimals(): Double {
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.HALF_UP
        val formattedString = df.format(this).replace(',', '.')
        return formattedString.toDouble()
    }

    internal fun fetchWineCellarListView(cellarId: Int) = viewModelScope.launch {
        // cachedIn keeps the loaded pages in viewModelScope, so the same paging data can be
        // collected again without reloading.
        wineCellarRepository.getPagedWineCellarListView(cellarId).cachedIn(viewModelScope)
            .collectLatest { pagingData ->
                emitWineCellarList(pagingData)
            }
    }

    internal fun fetchWinesCount(cellarId: Int) = viewModelScope.launch {
        // Requests page 1 with a single result per page, so the response stays small while still
        // being passed to emitWinesCount.
        val params = mapOf("page" to "1", "resultsPerPage" to "1")
        wineCellarRepository.getWineCellarListView(cellarId, params).collectLatest { resource ->
            emitWinesCount(resource)
        }
    }

    internal fun addOneFilter(oneFilter: Pair<String, FilterChoice>) = viewModelScope.launch {
        // An identical choice under the same key produces no emission, and so no refetch.
        if (_filters.value[oneFilter.first] == oneFilter.second) return@launch
        // Builds a new map rather than editing the current one, because StateFlow compares by
        // equals and an in-place change would be lost.
        _filters.emit(_filters.value.toMutableMap().apply {
            this[oneFilter.first] = oneFilter.second
        })
    }

    // default filterKey will remove only freetext search filter
    private fun removeOneFilter(filterKey: String = "searchString") = viewModelScope.launch {
        val newFilters = _filters.value.toMutableMap()
        // A missing key produces no emission.
        if (!newFilters.contains(filterKey)) return@launch

        newFilters.remove(filterKey)
        _filters.emit(newFilters)
    }

    /**
     * This clears one chip by unchecking its entry. Category, country and region chips are matched
     * by id, and producer and vintage chips by name, under the keys the checkbox path uses. Any
     * other filter type is ignored.
     */
    fun closeFilterClick(chipItem: SelectedFilter) {
        when (chipItem.filterType) {
            "regionId", "countryId", "mainCategoryId" -> {
                updateListFilterChoice(
                    false,
                    chipItem.filterType,
                    SingleListFilterChoice(
                        chipItem.id.toString(),
                        chipItem.name
                    )
                )
            }
            "manufacturerName", "vintageNo" -> {
                // updateListFilterChoice removes by equals, so this rebuilds the same
                // name-for-both pair that otherCheckboxClick stores for producers and vintages.
                updateListFilterChoice(
                    false,
                    chipItem.filterType,
                    SingleListFilterChoice(
                        chipItem.name,
                        chipItem.name
                    )
                )
            }
            else -> {}
        }
    }

    fun otherCheckboxClick(
        isChecked: Boolean,
        filter: Filter,
    ) = viewModelScope.launch {
        // The type of the first loaded choice, not the type of the clicked filter, decides which
        // key is updated; an empty list ignores the click.
        if (allFilterChoices.isEmpty()) return@launch
        when (allFilterChoices[0]) {
            is Filter.Origin -> {
                // An origin with no regionId counts as a country and goes under "countryId"; one
                // with a regionId goes under "regionId", both stored by id as a string.
                val countryRegionFilter = (filter as Filter.Origin)
                updateListFilterChoice(
                    isChecked,
                    if (countryRegionFilter.regionId == null) "countryId" else "regionId",
                    SingleListFilterChoice(
                        countryRegionFilter.id.toString(),
                        countryRegionFilter.name
                    )
                )
            }
            is Filter.Manufacturer -> {
                updateListFilterChoice(
                    isChecked,
                    "manufacturerName",
                    SingleListFilterChoice(
                        filter.name,
                        filter.name
                    )
                )
            }
            is Filter.Vintage -> {
                updateListFilterChoice(
                    isChecked,
                    "vintageNo",
                    SingleListFilterChoice(
                        filter.name,
                        filter.name
                    )
                )
            }
            else -> {}
        }
    }

    private fun updateListFilterChoice(
        isChecked: Boolean,
        key: String,
        singleListFilterChoice: SingleListFilterChoice,
    ) = viewModelScope.launch {
        // A missing key starts from an empty list, so the first checked item creates the entry.
        val listFilterChoice = _filters.value[key] as FilterChoice.ListFilterChoice?
            ?: FilterChoice.ListFilterChoice(emptyList())

        // Checking appends the choice; unchecking removes the first entry equal to it.
        val list = listFilterChoice.list.toMutableList().apply {
            if (isChecked) {
                add(singleListFilterChoice)
            } else {
                remove(singleListFilterChoice)
            }
        }

        // Routed through addOneFilter, so a list equal to the stored one emits nothing.
        addOneFilter(key to FilterChoice.ListFilterChoice(list))
    }

    fun dropdownFilterClicked(dropdownFilter: DropdownFilter) {
        // Does nothing until a tasting location with a cellar is loaded.
        _tastingLocation.value?.data?.payload?.cellar?.let { cellar ->
            when (dropdownFilter.filterType) {
                DropdownFilter.FilterType.CATEGORY -> fetchCategoriesAndOpenSelectionDialog(cellar.id)
                DropdownFilter.FilterType.ORIGIN -> fetchOriginsAndOpenFilterSelection(cellar.id)
                DropdownFilter.FilterType.PRODUCER -> fetchProducersAndOpenFilterSelection(cellar.id)
                DropdownFilter.FilterType.VINTAGE -> fetchVintagesAndOpenFilterSelection(cellar.id)
                else -> Unit
            }
        }
    }

    fun searchQueryChanged(newQuery: String) {
        // Trimmed queries shorter than two characters drop the search filter: " a " becomes "a"
        // and is removed, while "ab " is stored as "ab".
        if (newQuery.trim().length < 2) removeOneFilter()
        else addOneFilter("searchString" to FilterChoice.StringFilterChoice(newQuery.trim()))
    }

    private fun fetchCategoriesAndOpenSelectionDialog(cellarId: Int) = viewModelScope.launch {
        // Each dropdown fetch collects its repository flow and hands every resource to its own
        // handler.
        wineCellarRepository.getCellarMainCategories(cellarId).collectLatest { onCategoriesResource(it) }
    }

    private fun fetchOriginsAndOpenFilterSelection(cellarId: Int) = viewModelScope.launch {
        wineCellarRepository.getCellarOrigins(cellarId).collectLatest { onOriginsResource(it) }
    }

    private fun fetchProducersAndOpenFilterSelection(cellarId: Int) = viewModelScope.launch {
        wineCellarRepository.getCellarProducers(cellarId).collectLatest { onProducersResource(it) }
    }

    private fun fetchVintagesAndOpenFilterSelection(cellarId: Int) = viewModelScope.launch {
        wineCellarRepository.getCellarVintages(cellarId).collectLatest { handleVintagesResult(it) }
    }

    /**
     * Launched separately so the request outlives the flatMapLatest block that starts it.
     */
    internal fun fetchWinesInCellar(filters: Map<String, FilterChoice>) = viewModelScope.launch {
        collectWinesInCellar(filters)
    }

    fun filterChoicesQueryChanged(query: String) = viewModelScope.launch {
        // Case-insensitive substring match on the name; a blank query matches every choice.
        val newFilterChoices = allFilterChoices.filter { filterChoice ->
            filterChoice.name.lowercase().contains(query.trim().lowercase())
        }
        // Checked state is recomputed so matches keep the ticks that come from _filters.
        filterChoices.emit(checkSelectedChoice(newFilterChoices))
    }

    /**
     * Sets isFilterChecked on the given objects in place, choosing the rule by the first item's
     * type. An origin is ticked when its id, as a string, appears under "countryId" or "regionId",
     * so id 12 matches the value "12". Producers and vintages match by name. An empty input
     * returns an empty list.
     */
    internal fun checkSelectedChoice(newFilterChoices: List<Filter>): List<Filter> {
        if (newFilterChoices.isEmpty()) return listOf()
        when (newFilterChoices[0]) {
            is Filter.Origin -> {
                val itemsInCountry = _filters.value.toMutableMap()["countryId"]
                    as FilterChoice.ListFilterChoice?
                    ?: FilterChoice.ListFilterChoice(emptyList())
                val itemsInRegion = _filters.value.toMutableMap()["regionId"]
                    as FilterChoice.ListFilterChoice?
                    ?: FilterChoice.ListFilterChoice(emptyList())
                newFilterChoices.forEach {
                    val isCountrySelected = itemsInCountry.list.filter { singleListFilterChoice ->
                        singleListFilterChoice.value == it.id.toString()
                    }.isNotEmpty()
                    val isRegionSelected = itemsInRegion.list.filter { singleListFilterChoice ->
                        singleListFilterChoice.value == it.id.toString()
                    }.isNotEmpty()
                    it.isFilterChecked = isCountrySelected || isRegionSelected
                }
            }
            is Filter.Manufacturer -> {
                val selectedFilter = _filters.value.toMutableMap()
                val selectedItems = selectedFilter["manufacturerName"]
                    as FilterChoice.ListFilterChoice?
                    ?: FilterChoice.ListFilterChoice(emptyList())
                newFilterChoices.forEach {
                    val isManufacturerSelected = selectedItems.list.filter { singleListFilterChoice ->
                        singleListFilterChoice.name == it.name
                    }.isNotEmpty()
                    it.isFilterChecked = isManufacturerSelected
                }
            }
            is Filter.Vintage -> {
                val selectedFilter = _filters.value.toMutableMap()
                val selectedItems = selectedFilter["vintageNo"]
                    as FilterChoice.ListFilterChoice?
                    ?: FilterChoice.ListFilterChoice(emptyList())
                newFilterChoices.forEach {
                    val isVintageSelected = selectedItems.list.filter { singleListFilterChoice ->
                        singleListFilterChoice.name == it.name
                    }.isNotEmpty()
                    it.isFilterChecked = isVintageSelected
                }
            }
            else -> {
                // do nothing
            }
        }
        return newFilterChoices
    }

    /**
     * No token sends NavigateToLogin. A null tastingLocationFollow means the location is not
     * followed yet, so it is followed at once; otherwise a confirmation dialog event is sent
     * instead.
     */
    fun onFollowTastingLocationClick(tastingLocation: TastingLocation) = viewModelScope.launch {
        val loginPreferences = loginPreferences.first()

        val accessToken = loginPreferences.accessToken
        if (accessToken == null) {
            locationProfileEventsChannel.send(LocationProfileEvents.NavigateToLogin)
            return@launch
        }

        if (tastingLocation.tastingLocationFollow == null) {
            followTastingLocation(tastingLocationId = tastingLocation.id, accessToken)
        } else {
            locationProfileEventsChannel.send(
                LocationProfileEvents.ShowUnfollowTastingLocationDialog(tastingLocation)
            )
        }
    }

    /**
     * Loading shows the progress bar; success writes the returned follow object into the cached
     * location and tells home; an error sends its message, or a fallback text when it has none.
     */
    private fun followTastingLocation(
        tastingLocationId: Int,
        accessToken: String,
    ) = viewModelScope.launch {
        val authToken = "Bearer $accessToken"
        locationRepository.followTastingLocation(tastingLocationId, authToken).collectLatest {
            when (it) {
                is Resource.Loading -> {
                    locationProfileEventsChannel.send(LocationProfileEvents.ShowLoadingBar)
                }
                is Resource.Success -> {
                    val tastingLocationFollow = it.data?.payload

                    // update current tasting location profile follow object
                    updateTastingLocationFollow(tastingLocationFollow)

                    // notify home about the follow change
                    locationProfileEventsChannel.send(
                        LocationProfileEvents.NotifyHomeTastingLocationFollowChange(
                            tastingLocationId = tastingLocationId,
                            tastingLocationFollow = tastingLocationFollow
                        )
                    )
                }
                is Resource.Error -> {
                    locationProfileEventsChannel.send(
                        LocationProfileEvents.ShowErrorMessage(
                            it.message ?: "Something went wrong"
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks the token again because this is called on its own, outside
     * onFollowTastingLocationClick.
     */
    fun unfollowTastingLocation(
        tastingLocationFollowId: Int,
        tastingLocationId: Int,
    ) = viewModelScope.launch {
        val loginPreferences = loginPreferences.first()

        val accessToken = loginPreferences.accessToken
        if (accessToken == null) {
            locationProfileEventsChannel.send(LocationProfileEvents.NavigateToLogin)
            return@launch
        }

        val authToken = "Bearer $accessToken"
        locationRepository.unfollowTastingLocation(tastingLocationFollowId, authToken)
            .collectLatest {
                when (it) {
                    is Resource.Loading -> {
                        locationProfileEventsChannel.send(LocationProfileEvents.ShowLoadingBar)
                    }
                    is Resource.Success -> {
                        // update current tasting location profile follow object
                        updateTastingLocationFollow(tastingLocationFollow = null)

                        // notify home about the follow change
                        locationProfileEventsChannel.send(
                            LocationProfileEvents.NotifyHomeTastingLocationFollowChange(
                                tastingLocationId = tastingLocationId,
                                tastingLocationFollow = null
                            )
                        )
                    }
                    is Resource.Error -> {
                        locationProfileEventsChannel.send(
                            LocationProfileEvents.ShowErrorMessage(
                                it.message ?: "Something went wrong"
                            )
                        )
                    }
                }
            }
    }

    /**
     * Runs only when the current state is Success with a payload. The payload of the existing
     * Response is replaced in place with a copy holding the new follow object, and the same
     * Response is emitted again wrapped in a new Resource.Success.
     */
    internal fun updateTastingLocationFollow(tastingLocationFollow: TastingLocation.TastingLocationFollow?) =
        viewModelScope.launch {
            // if request succeed, we want to update follow object
            val currentTastingLocation =
                (_tastingLocation.value as? Resource.Success)?.data ?: return@launch
            val tastingLocationPayload = currentTastingLocation.payload ?: return@launch
            currentTastingLocation.payload = tastingLocationPayload.copy(
                tastingLocationFollow = tastingLocationFollow
            )
            _tastingLocation.emit(Resource.Success(currentTastingLocation))
        }

    /**
     * One-off events the screen reacts to; the objects carry no data and the data classes carry
     * what the UI needs to act.
     */
    sealed class LocationProfileEvents {
        object NavigateToLogin : LocationProfileEvents()

        object OpenFiltersSelection : LocationProfileEvents()

        data class OpenCategoryFiltersSelection(val categories: List<Filter.Category>) :
            LocationProfileEvents()

        object ShowLoadingBar : LocationProfileEvents()

        data class ShowUnfollowTastingLocationDialog(val tastingLocation: TastingLocation) :
            LocationProfileEvents()

        data class ShowErrorMessage(val message: String) : LocationProfileEvents()

        data class NotifyHomeTastingLocationFollowChange(
            val tastingLocationId: Int,
            val tastingLocationFollow: TastingLocation.TastingLocationFollow?,
        ) : LocationProfileEvents()
    }

    fun setSelectedCategories(categories: List<Filter.Category>) = viewModelScope.launch {
        // An empty selection clears the existing category filter.
        // Category choices carry only the id, with an empty name.
        if (categories.isEmpty()) {
            removeOneFilter("mainCategoryId")
            return@launch
        }
        // Category ids become string values, so ids 3 and 7 give the values "3" and "7".
        val ids = categories.map { it.id }
        addOneFilter(
            "mainCategoryId" to FilterChoice.ListFilterChoice(
                ids.map {
                    SingleListFilterChoice(it.toString(), "")
                }
            )
        )
    }

    /**
     * Keeps only the cellar scope entry and shows the full choice list again; isFilterChecked on
     * those objects is not recomputed here.
     */
    fun clearAllFiltersExceptCellarId() = viewModelScope.launch {
        val newFilters = _filters.value.filterKeys {
            it == "cellarId"
        }.toMap()
        _filters.emit(newFilters)
        filterChoices.emit(allFilterChoices)
    }

    /**
     * Empties the filters and also resets lastFilters, so the listener starts from an empty
     * snapshot. The list view, wines list and tasting location return to null, and the cached item
     * list is cleared.
     */
    fun invalidateData() = viewModelScope.launch {
        _filters.emit(mapOf())
        lastFilters = mapOf()
        _wineCellarListView.emit(null)
        _winesInCellar.emit(null)
        _tastingLocation.emit(null)
        allWineCellarWineListTypes.clear()
    }

    /**
     * The first visible choice decides which keys are cleared; origins clear both "countryId" and
     * "regionId". Check marks are then recomputed on the full list, so the cleared entries show
     * unticked.
     */
    fun clearCurrentFilter() = viewModelScope.launch {
        when (filterChoices.value[0]) {
            is Filter.Origin -> {
                _filters.emit(
                    _filters.value.filterKeys { key ->
                        key != "countryId" && key != "regionId"
                    }.toMap()
                )
            }
            is Filter.Manufacturer -> {
                _filters.emit(_filters.value.filterKeys { key -> key != "manufacturerName" }.toMap())
            }
            is Filter.Vintage -> {
                _filters.emit(_filters.value.filterKeys { key -> key != "vintageNo" }.toMap())
            }
            else -> return@launch
        }
        filterChoices.emit(checkSelectedChoice(allFilterChoices))
    }

    private fun fetchLocationActivity(locationId: Int) {
        // Requests the first page of five activity items in a separate coroutine, so the location
        // fetch does not wait for it.
        val params = mutableMapOf("currentPage" to "1", "resultsPerPage" to "5")
        viewModelScope.launch {
            locationRepository.getTastingLocationActivity(params, locationId, null)
                .collectLatest { data ->
                    when (data) {
                        is Resource.Error -> {
                            locationProfileEventsChannel.send(
                                LocationProfileEvents.ShowErrorMessage(
                                    data.message ?: "Something went wrong"
                                )
                            )
                        }
                        is Resource.Loading -> {
                            locationProfileEventsChannel.send(LocationProfileEvents.ShowLoadingBar)
                        }
                        is Resource.Success -> onLocationActivityResource(data)
                    }
                }
        }
    }
}
