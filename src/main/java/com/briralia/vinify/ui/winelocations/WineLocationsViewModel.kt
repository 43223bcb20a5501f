/*
 * Holds the state for a screen of locations fetched around a coordinate: the repository result,
 * the filter chips, the chosen city, the clicked marker and whether a list or map is shown. Filter
 * selection starts from the saved-state key list. Each toggle rebuilds the query map and fetches
 * again with the last coordinates. Each fetch cancels the previous fetch's job, so only the newest
 * repository flow writes into wineLocations.
 */
package com.briralia.vinify.ui.winelocations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.R
import com.briralia.vinify.data.LocationRepository
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.horizontalfilters.HorizontalFilter
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WineLocationsViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {


    companion object {
        /**
         * Coordinates used by fetchWineLocations whenever either latitude or longitude is null.
         */
        const val OSLO_LAT = 59.9139
        const val OSLO_LONG = 10.7522
    }


    private var lastLat: Double? = null
    private var lastLong: Double? = null
    private var lastFilters: Map<String, String>? = null
    /**
     * Job of the most recent fetchWineLocations coroutine, kept so that the next fetch can cancel
     * it.
     */
    private var fetchJob: Job? = null

    private val _wineLocations = MutableStateFlow<Resource<Response<List<LocationNearYou>>>?>(null)
    val wineLocations = _wineLocations.asStateFlow()

    val wineLocationMarkers: MutableList<WineLocationMarker> = mutableListOf()

    var currentClickedWineLocationMarker: MutableStateFlow<WineLocationMarker?> =
        MutableStateFlow(null)

    /**
     * Read once from saved state; false when the key is absent.
     */
    var openCitySelection =
        savedStateHandle.get<Boolean>("openCitySelection") ?: false

    val cityName = MutableStateFlow(resourceProvider.getString(R.string.choose_city))

    private val _wineLocationsViewType: MutableStateFlow<WineLocationsViewType?> =
        MutableStateFlow(null)
    val wineLocationsViewType = _wineLocationsViewType.asStateFlow()

    /**
     * Each chip starts selected only if its key appears in the saved "enabledFilterKeys" array. A
     * missing array leaves all three unselected.
     */
    private val initialFilters = listOf(
        HorizontalFilter(
            name = resourceProvider.getString(R.string.wine_list),
            iconRes = R.drawable.ic_pdf_wine_list,
            isSelected = savedStateHandle.get<Array<String>>("enabledFilterKeys")
                .orEmpty()
                .contains("includeVerified"),
            key = "includeVerified",
            ""
        ),
        HorizontalFilter(
            name = resourceProvider.getString(R.string.wine_places),
            iconRes = R.drawable.ic_glasses,
            isSelected = savedStateHandle.get<Array<String>>("enabledFilterKeys")
                .orEmpty()
                .contains("includeLocations"),
            key = "includeLocations",
            ""
        ),
        HorizontalFilter(
            name = resourceProvider.getString(R.string.stores),
            iconRes = R.drawable.ic_store2,
            isSelected = savedStateHandle.get<Array<String>>("enabledFilterKeys")
                .orEmpty()
                .contains("includeStores"),
            key = "includeStores",
            ""
        ),
    )

    private val _filters = MutableStateFlow(initialFilters)
    val filters = _filters.asStateFlow()

    var selectedLocation: LatLng? = null

    /**
     * Only selected chips become entries, each mapped to "true". For example, with includeVerified
     * and includeStores selected the result is {includeVerified=true, includeStores=true}; with
     * none selected it is empty.
     */
    private fun getFiltersMap(filterList: List<HorizontalFilter>): Map<String, String> {
        return filterList.filter { it.isSelected }.associate { it.key to "true" }
    }

    fun fetchWineLocations(lat: Double?, long: Double?) = viewModelScope.launch {
        val filtersMap = getFiltersMap(_filters.value)

        if (lat == lastLat && long == lastLong && filtersMap == lastFilters && _wineLocations.value != null) return@launch
        // The given values are stored even when null, so onFilterClicked later refetches with the
        // same arguments.
        lastLat = lat
        lastLong = long
        fetchJob?.cancel()
        // The current coroutine's own Job is stored after the old one is cancelled, so a later
        // call stops this collector.
        fetchJob = coroutineContext[Job]

        if (lat != null && long != null) {
            // collectLatest keeps this coroutine alive for as long as the repository flow emits.
            // Each new fetch cancels the previous collector so only the latest one writes into
            // _wineLocations.
            locationRepository.getLocationsInRange(lat, long, filtersMap.toMutableMap()).collectLatest {
                _wineLocations.emit(it)
            }
        } else {
            // The fallback is used when either coordinate is null, for example lat=60.0 with
            // long=null.
            locationRepository.getLocationsInRange(OSLO_LAT, OSLO_LONG, filtersMap.toMutableMap()).collectLatest {
                _wineLocations.emit(it)
            }
        }
    }

    /**
     * fetchWineLocations launches its own coroutine, so this one finishes right after recording
     * selectedLocation.
     */
    fun setCity(lat: Double, long: Double) = viewModelScope.launch {
        selectedLocation = LatLng(lat, long)
        fetchWineLocations(lat, long)
    }

    fun setViewType(viewType: WineLocationsViewType) = viewModelScope.launch {
        _wineLocationsViewType.emit(viewType)
    }

    // Used for toggling view types
    fun changeViewType() = viewModelScope.launch {
        val viewType = when(_wineLocationsViewType.value) {
            WineLocationsViewType.LIST -> WineLocationsViewType.MAP
            WineLocationsViewType.MAP -> WineLocationsViewType.LIST
            // With no view type yet, the first toggle selects LIST.
            null -> WineLocationsViewType.LIST
        }
        _wineLocationsViewType.emit(viewType)
    }

    fun onFilterClicked(filter: HorizontalFilter) = viewModelScope.launch {
        val updatedList = _filters.value.map {
            // The chip whose key matches is toggled and all other chips are copied unchanged.
            if (it.key == filter.key) it.copy(isSelected = !it.isSelected) else it.copy()
        }
        _filters.emit(updatedList)
        // The new list is emitted first, so the fetch reads the toggled filters from _filters.
        fetchWineLocations(lastLat, lastLong)
    }

    fun setCurrentClickedWineLocationMarker(marker: WineLocationMarker?) = viewModelScope.launch {
        currentClickedWineLocationMarker.emit(marker)
    }

    enum class WineLocationsViewType {
        LIST,
        MAP,
    }
}
