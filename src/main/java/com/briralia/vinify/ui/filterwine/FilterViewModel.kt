/*
 * Holds the state of a wine filter screen: which filter types are listed, the options for each
 * type, and the user's selected choices, which live in SavedStateHandle under "selectedFilters".
 * On creation it reads "filterFor" from the saved state, builds a search-style or cellar-style
 * generator, and starts collecting categories and bottle sizes from it. Each user action (chip
 * click or close, price change, checkbox toggle, location pick) updates selectedFilters, which
 * flows back through selectedFiltersFlow into categories and bottleSizes. Actions that need a
 * login instead send a one-shot NavigateToLogin event through a channel.
 */
package com.briralia.vinify.ui.filterwine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.CellarFiltersGenerator
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.SearchFiltersGenerator
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.filterwine.filter.FilterGenerator
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.util.toMutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * savedStateHandle supplies the "filterFor" and "cellarId" arguments as well as the persisted
 * selection map.
 */
class FilterViewModel @Inject constructor(
    private val filterRepository: FilterRepository,
    private val savedStateHandle: SavedStateHandle,
    preferencesManager: PreferencesManager,
    private val cellarRepository: WineCellarRepository
) : ViewModel() {

    /**
     * Assigned only by createFilterGenerator. Because it is lateinit, fetchCategories,
     * fetchBottleSizes and getOthers throw UninitializedPropertyAccessException if "filterFor" was
     * absent and no generator was built.
     */
    private lateinit var filterGenerator: FilterGenerator

    /**
     * Read with first() in onRatedByMeFilterClick, so the access token is checked as it stands at
     * click time.
     */
    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * FILTER EVENTS
     */
    private val filterEventsChannel = Channel<FilterEvents>()
    /**
     * receiveAsFlow hands each event to a single collector. The channel is a rendezvous channel,
     * so send suspends in viewModelScope until the screen collects the event.
     */
    val filterEvents = filterEventsChannel.receiveAsFlow()

    /**
     * One-shot navigation events; NavigateToLogin is the only subtype.
     */
    sealed class FilterEvents {
        object NavigateToLogin : FilterEvents()
    }

    /**
     * HORIZONTAL LIST OF FILTER TYPES
     */
    internal val _filterTypes = MutableStateFlow<List<FilterType>>(listOf())

    val filterTypes: StateFlow<List<FilterType>> = _filterTypes.asStateFlow()

    private fun createFilterGenerator(
        filterFor: FilterFor
    ) {
        // STORE_PROFILE shares the search generator, and STOCK_COUNT shares the cellar generator.
        // The cellar generator receives the "cellarId" argument, or -1 when it is missing.
        filterGenerator = when(filterFor) {
            FilterFor.SEARCH, FilterFor.STORE_PROFILE ->
                SearchFiltersGenerator(
                    filterRepository
                )
            FilterFor.CELLAR, FilterFor.STOCK_COUNT ->
                CellarFiltersGenerator(
                    cellarRepository,
                    filterRepository,
                    savedStateHandle.get<Int>("cellarId") ?: -1
                )
        }

        // Must run after the assignment above, because both fetchers read filterGenerator.
        fetchCategories()
        fetchBottleSizes()
    }

    private fun setupFilterTypes(
        filterFor: FilterFor
    ) = viewModelScope.launch {

        // The when covers every FilterFor case with no else, so adding a new case will not compile
        // until a list is chosen for it here.
        _filterTypes.value = when (filterFor) {
            FilterFor.SEARCH -> searchFilterTypes
            FilterFor.STORE_PROFILE -> storeProfileFilterTypes
            FilterFor.CELLAR -> cellarFilterTypes
            FilterFor.STOCK_COUNT -> stockCountFilterTypes
        }
    }

    /**
     * Each list is emitted as-is into _filterTypes, so its order is the order collectors receive.
     * This list differs from storeProfileFilterTypes only by PRICE_RANGE and STORES.
     */
    internal val searchFilterTypes = listOf(
        FilterType.AVAILABLE,
        FilterType.EXPERT_RATING,
        FilterType.RATED_BY_ME,
        FilterType.CATEGORY, FilterType.PRICE_RANGE, FilterType.STORES,
        FilterType.EXPERTS, FilterType.FOOD_PAIRING, FilterType.GRAPE,
        FilterType.ORIGIN, FilterType.PRODUCER, FilterType.VINTAGE, FilterType.BOTTLE_SIZE
    )

    /**
     * Uses PRODUCER_NAME rather than PRODUCER, and has no availability, rating, store or expert
     * types.
     */
    internal val cellarFilterTypes = listOf(
        FilterType.CATEGORY, FilterType.BOTTLE_SIZE, FilterType.FOOD_PAIRING,
        FilterType.ORIGIN, FilterType.PRODUCER_NAME, FilterType.VINTAGE, FilterType.GRAPE
    )

    internal val storeProfileFilterTypes = listOf(
        FilterType.AVAILABLE,
        FilterType.EXPERT_RATING,
        FilterType.RATED_BY_ME,
        FilterType.CATEGORY, FilterType.EXPERTS, FilterType.FOOD_PAIRING, FilterType.GRAPE,
        FilterType.ORIGIN, FilterType.PRODUCER, FilterType.VINTAGE, FilterType.BOTTLE_SIZE
    )

    /**
     * Compared with cellarFilterTypes, this adds UNCOUNTED_WINES_ONLY and CELLAR_LOCATIONS and
     * drops FOOD_PAIRING and GRAPE.
     */
    internal val stockCountFilterTypes = listOf(
        FilterType.UNCOUNTED_WINES_ONLY, FilterType.CATEGORY, FilterType.BOTTLE_SIZE, FilterType.CELLAR_LOCATIONS,
        FilterType.ORIGIN, FilterType.PRODUCER_NAME, FilterType.VINTAGE
    )

    /**
     * FILTER LISTS
     */
    // Selected filters for each filter type
    // key - filter type, value - collection of selected filter values
    val selectedFilters: MutableLiveData<MutableMap<String, FilterChoice>> = savedStateHandle.getLiveData<MutableMap<String, FilterChoice>>(
        "selectedFilters"
    ).toMutableLiveData()

    /**
     * Every change to selectedFilters re-emits here, which recomputes both categories and
     * bottleSizes.
     */
    private val selectedFiltersFlow = selectedFilters.asFlow()

    internal val _categories = MutableStateFlow<List<Filter.Category>>(listOf())
    /**
     * combine waits until both flows have emitted once, then reruns categoriesCombiner whenever
     * either the category list or the selection changes.
     */
    val categories: Flow<List<Filter.Category>> = _categories.asStateFlow().combine(
        selectedFiltersFlow,
        categoriesCombiner()
    )

    internal val _bottleSizes = MutableStateFlow<List<Filter.Volume>>(listOf())
    val bottleSizes: Flow<List<Filter.Volume>> = _bottleSizes.asStateFlow().combine(
        selectedFiltersFlow,
        bottleSizesCombiner()
    )

    /**
     * Read straight from filterRepository rather than filterGenerator, so it does not depend on
     * "filterFor". asLiveData collects only while the LiveData is observed.
     */
    val experts = filterRepository
        .getExperts()
        .mapLatest(expertsMapper())
        .asLiveData()

    /**
     * Caches of the latest sorted origin and producer payloads, written as getOthers emits.
     */
    private var regionSubregionFilters : List<Filter> = emptyList()
    private var producerFilters : List<Filter> = emptyList()

    /**
     * Placed after the filter-type lists and flows so that they are initialised before
     * setupFilterTypes reads them. Without "filterFor", nothing is set up and _filterTypes stays
     * empty.
     */
    init {
        savedStateHandle.get<FilterFor>("filterFor")?.let {
            createFilterGenerator(it)
            setupFilterTypes(it)
        }
    }

    /**
     * collectLatest cancels work for an older emission when a new one arrives. The job lasts as
     * long as viewModelScope.
     */
    private fun fetchCategories() = viewModelScope.launch {
        filterGenerator.getCategories().collectLatest(categoryCollector)
    }

    private fun fetchBottleSizes() = viewModelScope.launch {
        filterGenerator.getVolumes().collectLatest(volumeCollector)
    }

    fun onFilterChipItemClick(
        filter: Filter,
        checked: Boolean
    ) = viewModelScope.launch(
        block = filterChipClickBlock(
            filter,
            this@FilterViewModel,
            checked
        )
    )

    /**
     * Removes one value from a multi-select chip group. For example, under "grapeId" holding
     * values 1 and 2, closing "2" leaves 1 under the key, while closing the last value removes the
     * key. Keys whose choice is not a list are ignored.
     */
    fun onCloseFilterChip(
        filterKey: String,
        value: String,
        name: String
    ) {
        val updatedList = selectedFilters
            .value
            .orEmpty()
            .toMutableMap()

        // Origin chips may sit under the country, region or subregion keys, so they are removed by
        // value and name from all three.
        if (filterKey == ORIGIN) {
            removeOriginFilterChoice(value, name)
            return
        }

        val filterChoice = updatedList[filterKey] as? FilterChoice.MutableListFilterChoice ?: return

        // Reassigns the list on the existing choice object, which is the same object held in the
        // current selectedFilters value.
        filterChoice.list = filterChoice.list.filterNot {
            it.value == value
        }
        if (filterChoice.list.isEmpty()) {
            updatedList.remove(filterKey)
            // postValue applies later on the main thread, so reading selectedFilters.value right
            // after this still shows the old map.
            selectedFilters.postValue(updatedList)
        } else {
            selectedFilters += filterKey to FilterChoice.MutableListFilterChoice(filterChoice.list)
        }
    }

    /**
     * Matches on both value and name. All three keys are written back through +=, even when they
     * were absent before or end up empty.
     */
    private fun removeOriginFilterChoice(value: String, name: String) {
        val updatedList = selectedFilters.value.orEmpty().toMutableMap()
        val selectedCountries = updatedList[COUNTRY_FILTER] as? FilterChoice.MutableListFilterChoice ?: FilterChoice.MutableListFilterChoice(mutableListOf())
        val selectedRegions = updatedList[REGION_FILTER] as? FilterChoice.MutableListFilterChoice ?: FilterChoice.MutableListFilterChoice(mutableListOf())
        val selectedSubregions = updatedList[REGION_SUBREGION_FILTER] as? FilterChoice.MutableListFilterChoice ?: FilterChoice.MutableListFilterChoice(mutableListOf())

        selectedCountries.list = selectedCountries.list.filterNot { it.value == value && it.name == name }
        selectedRegions.list = selectedRegions.list.filterNot { it.value == value && it.name == name }
        selectedSubregions.list = selectedSubregions.list.filterNot { it.value == value && it.name == name }
        selectedFilters += COUNTRY_FILTER to selectedCountries
        selectedFilters += REGION_FILTER to selectedRegions
        selectedFilters += REGION_SUBREGION_FILTER to selectedSubregions
    }

    // Options offered for the given filter key; unknown keys fall back to bottle sizes
    fun getOthers(filter: String): Flow<Resource<out Response<out List<Filter>>>> = when (filter) {
        FOOD_FILTER -> filterGenerator.getFood().mapLatest(foodMapper())
        // Sorts the payload in place on the emitted Resource and caches it. When data is null, the
        // assignment is skipped and the cache becomes empty.
        ORIGIN -> filterGenerator.getOrigins().mapLatest {
            it.data?.payload = it.data?.payload.orEmpty().sortedWith(regionComparator())
            regionSubregionFilters = it.data?.payload.orEmpty()
            it
        }
        MANUFACTURER_NAME_FILTER, PRODUCER_FILTER -> filterGenerator.getProducers().mapLatest {
            it.data?.payload = it.data?.payload.orEmpty().sortedWith(producerComparator())
            producerFilters = it.data?.payload.orEmpty()
            it
        }
        GRAPE_FILTER -> filterGenerator.getGrapes().mapLatest(grapeMapper())
        VINTAGE_FILTER -> filterGenerator.getVintages().mapLatest(vintageMapper())
        // Returned unmapped, unlike the else branch, which applies volumeMapper to the same
        // source.
        VOLUME_FILTER -> filterGenerator.getVolumes()
        COUNTRY_FILTER -> filterGenerator.getCountries().mapLatest(countryMapper())
        else -> filterGenerator.getVolumes().mapLatest(volumeMapper())
    }

    /**
     * Null or 0 means no bound. For example, minPrice 0 with maxPrice 50 leaves only "maxPrice" =
     * 50 in the map.
     */
    fun priceChanged(minPrice: Int?, maxPrice: Int?) {
        val updatedList = selectedFilters.value.orEmpty().toMutableMap()
        if (minPrice != null && minPrice != 0) {
            updatedList[PRICE_FILTER_MIN] =
                FilterChoice.IntFilterChoice(minPrice)
        } else {
            updatedList.remove(PRICE_FILTER_MIN)
        }
        if (maxPrice != null && maxPrice != 0) {
            updatedList[PRICE_FILTER_MAX] =
                FilterChoice.IntFilterChoice(maxPrice)
        } else {
            updatedList.remove(PRICE_FILTER_MAX)
        }
        selectedFilters.postValue(updatedList)
    }

    fun navigateToLogin() = viewModelScope.launch {
        filterEventsChannel.send(FilterEvents.NavigateToLogin)
    }

    /**
     * The choice is stored only when an access token is present. Otherwise the selection is left
     * untouched and the login event is sent.
     */
    fun onRatedByMeFilterClick(checked: Boolean) = viewModelScope.launch {
        val preferences = loginPreferences.first()

        if (preferences.accessToken != null) {
            selectedFilters += IS_RATED_BY_ME to FilterChoice.BooleanFilterChoice(checked)
            return@launch
        }

        filterEventsChannel.send(FilterEvents.NavigateToLogin)
    }

    /**
     * Adds or removes one option under pair.first, where removal matches on value only. Adding
     * does not look for an existing entry, so checking the same option twice lists it twice.
     */
    fun filterCheckedStatusChanged(pair: Pair<String, SingleListFilterChoice>, checked: Boolean) {
        val newFilterList = selectedFilters.value.orEmpty()
        val selectedList =
            newFilterList[pair.first]
                    as? FilterChoice.MutableListFilterChoice
                ?: FilterChoice.MutableListFilterChoice(mutableListOf())
        if (checked) {
            selectedList.list += pair.second
        } else {
            selectedList.list = selectedList.list.filterNot { it.value == pair.second.value }
        }
        selectedFilters += pair.first to selectedList
    }

    /**
     * CELLAR LOCATION
     */
    fun setCellarLocation(
        locationPath: List<WineCellarLocation>
    ) {

        // An empty path changes nothing. Any earlier location choice is replaced by a single
        // entry: the last location's id, with the whole path as its name. For example, [Cellar,
        // Rack A, Shelf 2] gives the name "Cellar  >  Rack A  >  Shelf 2" with Shelf 2's id.
        val lastLocationInPath = locationPath.lastOrNull() ?: return

        val path = buildString {
            locationPath.forEachIndexed { index, location ->
                if (index != 0) append("  >  ")
                append(location.name)
            }
        }

        selectedFilters += LOCATION_FILTER to
            FilterChoice.MutableListFilterChoice(
                mutableListOf(
                    SingleListFilterChoice(
                        lastLocationInPath.id.toString(),
                        path
                    )
                )
            )
    }

    /**
     * Keys of the selectedFilters map and of the getOthers switch. ORIGIN is a chip key that
     * removeOriginFilterChoice spreads across COUNTRY_FILTER, REGION_FILTER and
     * REGION_SUBREGION_FILTER.
     */
    companion object MapFilterKeys {
        const val BAR_CODE_FILTER = "gtin"
        const val CATEGORY_FILTER = "mainCategoryId"
        const val CELLAR_ID = "cellarId"
        const val COUNTRY_FILTER = "countryId"
        const val CURRENT_PAGE = "page"
        const val EXPERT_RATED_ONLY_FILTER = "isRatedByExpert"
        const val FOOD_FILTER = "foodId"
        const val GRAPE_FILTER = "grapeId"
        const val IS_RATED_BY_ME = "ratedByMe"
        const val LOCATION_FILTER = "locationId"
        const val MANUFACTURER_NAME_FILTER = "manufacturerName"
        const val ORIGIN = "origin"
        const val PRICE_FILTER_MAX = "maxPrice"
        const val PRICE_FILTER_MIN = "minPrice"
        const val PRODUCER_FILTER = "manufacturerId"
        const val RATED_BY_ID = "ratedById"
        const val REGION_FILTER = "regionId"
        const val REGION_SUBREGION_FILTER = "subRegionId"
        const val RESULTS_PER_PAGE = "resultsPerPage"
        const val SORT_COLUMN_FILTER = "sortColumn"
        const val SORT_DIRECTION_FILTER = "sortDirection"
        const val STORE_FILTER = "storeId"
        const val TASTING_LOCATION_ID_FILTER = "tastingLocationId"
        const val UNCOUNTED_ONLY_FILTER = "includeUncounted"
        const val VINTAGE_FILTER = "vintage"
        const val VINTAGE_NO_FILTER = "vintageNo"
        const val VOLUME_FILTER = "bottleSizeRangeId"
        const val WINE_AVAILABILITY_FILTER = "isAvailable"
    }
}
