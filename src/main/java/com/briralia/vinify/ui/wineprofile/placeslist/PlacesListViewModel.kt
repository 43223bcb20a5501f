/*
 * View model for a wine's places list. It loads the wine's locations for `mainProfileId` from the
 * repository and merges them with the dropdown filters into `locations`. It also runs delayed
 * autocomplete searches through `PlacesClient` and turns a tapped prediction into `selectedPlace`,
 * then reloads locations around that spot. One-time UI events go through a channel, while
 * longer-lived state is kept in state flows. `mainProfileId` must be set before `onNewLocation`,
 * or no locations are loaded.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.briralia.vinify.R
import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.ui.wineprofile.placesmap.PlacesMapFragment
import com.briralia.vinify.ui.wineprofile.placesmap.WineClosestLocationMarker
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Sentinel value: while `mainProfileId` still holds it, `onNewLocation` returns without loading
 * anything.
 */
private const val INVALID_PROFILE_ID = -1
/**
 * Half-width in degrees of the prediction bias box. For a location at 45.0, 7.0 the box spans
 * latitudes 44.9 to 45.1 and longitudes 6.9 to 7.1.
 */
private const val LOCATION_BOUNDS = 0.1
/**
 * Compared against `WineClosestLocation.type` when deciding whether the restaurant and store
 * filters should appear.
 */
private const val LOCATION_TYPE_STORE = "STORE"
private const val LOCATION_TYPE_RESTAURANT = "TASTING_LOCATION"

class PlacesListViewModel @Inject constructor(
    private val wineRepository: WineRepository,
    private val placesClient: PlacesClient,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Last value passed to `onNewLocation`, which can be null. When it is set, it biases
     * autocomplete results toward that spot.
     */
    private var currentLocation: LatLng? = null
    /**
     * Holds the pending search so the next keystroke can cancel it.
     */
    private var findLocationJob: Job? = null
    /**
     * Holds the coroutine collecting the repository flow, so a new location stops the old
     * collection.
     */
    private var newLocationJob: Job? = null

    /**
     * The channel is created without a capacity, so `send` suspends until the UI collects the
     * event. `receiveAsFlow` delivers each event to only one collector.
     */
    private val placesListEventsChannel = Channel<PlaceListEvents>()
    val placesListEvents = placesListEventsChannel.receiveAsFlow()

    /**
     * Raw repository result. The UI sees it only through `locations`, after filtering.
     */
    private val _locations = MutableStateFlow<Resource<Response<List<WineClosestLocation>>>?>(null)

    /**
     * Null means no prediction list is shown. It is reset to null after a prediction has been
     * resolved into a place.
     */
    private val _locationPredictions = MutableStateFlow<Resource<List<AutocompletePrediction>>?>(null)
    val locationPredictions = _locationPredictions.asStateFlow()

    private val _selectedPlace = MutableStateFlow<PlacesMapFragment.SelectedPlace?>(null)
    val selectedPlace = _selectedPlace.asStateFlow()

    /**
     * Must be assigned before `onNewLocation` is called, or that call loads nothing.
     */
    var mainProfileId = INVALID_PROFILE_ID

    /**
     * Starts with only the vintage and volume filters. The `locations` combine adds the restaurant
     * and store filters later.
     */
    private val _filters = MutableStateFlow(
        listOf(
            DropdownFilter(
                resourceProvider.getString(R.string.all_vintages), DropdownFilter.FilterType.VINTAGE
            ),
            DropdownFilter(
                resourceProvider.getString(R.string.all_bottle_sizes),
                DropdownFilter.FilterType.VOLUME
            )
        )
    )
    val filters = _filters.asStateFlow()

    /**
     * Runs again whenever either the raw locations or the filters change. A null, loading or error
     * resource is passed through untouched.
     */
    val locations = combine(_locations, _filters) { locationsResource, filters ->
        if (locationsResource !is Resource.Success) return@combine locationsResource

        val allLocations = locationsResource.data?.payload ?: listOf()

        // Restaurant and store filters are offered only once both location types are present
        if (filters.size < 3) {
            val locations = locationsResource.data?.payload ?: listOf()
            val types = locations.map { it.type }

            // Both conditions must hold. A list that contains only stores, or only tasting
            // locations, keeps the two-filter list.
            if (types.contains(LOCATION_TYPE_STORE) && types.contains(LOCATION_TYPE_RESTAURANT)) {
                val updatedFilters = listOf(
                    DropdownFilter(
                        resourceProvider.getString(R.string.all_vintages),
                        DropdownFilter.FilterType.VINTAGE
                    ),
                    DropdownFilter(
                        resourceProvider.getString(R.string.all_bottle_sizes),
                        DropdownFilter.FilterType.VOLUME
                    ),
                    DropdownFilter(
                        resourceProvider.getString(R.string.restaurants),
                        DropdownFilter.FilterType.RESTAURANT
                    ),
                    DropdownFilter(
                        resourceProvider.getString(R.string.stores), DropdownFilter.FilterType.STORE
                    )
                )
                // Emitting four fresh filters resets any name or selection already set on the
                // first two. It also triggers another combine run. That run sees a size of 4 and
                // does not repeat this step. The current run goes on with the old list.
                _filters.emit(updatedFilters)
            }
        }

        // Only selected filters narrow the list. The unselected "all" labels never reach
        // `filterLocations`.
        val selectedFilters = filters.filter { it.isSelected }

        // With nothing selected, the payload is returned whole.
        if (selectedFilters.isEmpty()) {
            return@combine Resource.Success(
                locationsResource.data?.copy(payload = allLocations)
            )
        }

        val locations = filterLocations(allLocations, selectedFilters)

        return@combine Resource.Success(
            locationsResource.data?.copy(payload = locations)
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Public and mutable. Nothing in this class reads or writes it.
     */
    val wineLocationMarkers = mutableListOf<WineClosestLocationMarker>()

    private var currentClickedWineLocationMarker: WineClosestLocationMarker? = null

    fun getCurrentClickedWineLocationMarker() = currentClickedWineLocationMarker

    fun setCurrentClickedWineLocationMarker(value: WineClosestLocationMarker?) {
        currentClickedWineLocationMarker = value
    }

    /**
     * Cancelling the previous job matters because `collectLatest` keeps collecting until
     * cancelled. Without it, an older query could keep overwriting `_locations`. A null location
     * loads places without distance. A non-null one passes its coordinates to the distance query.
     */
    fun onNewLocation(location: LatLng?) = run {
        newLocationJob?.cancel()
        viewModelScope.launch {
        if (mainProfileId == INVALID_PROFILE_ID) return@launch

        currentLocation = location
        if (location == null) {
            wineRepository.getWinePlaces(
                mainProfileId
            ).collectLatest { locationsResource ->
                _locations.emit(locationsResource)
            }
            return@launch
        }

        wineRepository.getWinePlacesWithDistance(
            location.latitude, location.longitude, mainProfileId
        ).collectLatest { locationsResource ->
            _locations.emit(locationsResource)
        }
    }.also { newLocationJob = it }
    }

    /**
     * Delays the search. Each change cancels the waiting job, so only text left unchanged for 500
     * ms sends a request. The job covers only the wait and the start of the request. After that,
     * the task listeners report on their own.
     */
    fun onQueryTextChanged(query: String) {
        findLocationJob?.cancel()

        findLocationJob = viewModelScope.launch {
            delay(500)
            _locationPredictions.emit(Resource.Loading())
            fetchPlacesPredictions(query)
        }
    }

    /**
     * Restricted to establishments. When `currentLocation` is null, no location bias is applied.
     */
    private fun fetchPlacesPredictions(query: String) {
        val requestBuilder = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ESTABLISHMENT).setQuery(query)

        currentLocation?.let { userLocation ->
            val latLngBounds = RectangularBounds
                .newInstance(
                    LatLng(userLocation.latitude - LOCATION_BOUNDS, userLocation.longitude - LOCATION_BOUNDS),
                    LatLng(userLocation.latitude + LOCATION_BOUNDS, userLocation.longitude + LOCATION_BOUNDS)
                )
            requestBuilder.setLocationBias(latLngBounds)
        }

        val request = requestBuilder.build()

        // The task listeners are not coroutines, so the two handlers below launch one to emit into
        // the state flow.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            onAutoCompletePredictionsFetched(response.autocompletePredictions)
        }.addOnFailureListener { onAutoCompletePredictionsError(it) }
    }

    private fun onAutoCompletePredictionsFetched(predictions: List<AutocompletePrediction>) =
        viewModelScope.launch {
            _locationPredictions.emit(Resource.Success(data = predictions))
        }

    private fun onAutoCompletePredictionsError(error: Exception) = viewModelScope.launch {
        // `toString` on a null message yields the text "null" instead of failing.
        _locationPredictions.emit(Resource.Error(message = error.message.toString()))
    }

    /**
     * Asks only for the id, name and coordinates. A failure becomes an error event, and
     * `_selectedPlace` stays unchanged.
     */
    fun onPlacePredictionClick(place: AutocompletePrediction) = viewModelScope.launch {
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        val fetchPlaceRequest = FetchPlaceRequest.newInstance(place.placeId, placeFields)

        placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener { response ->
            onFetchPlaceSuccess(response.place)
        }.addOnFailureListener { error -> sendErrorEvent(error.message) }
    }

    /**
     * Falls back to a fixed text when the exception carries no message.
     */
    private fun sendErrorEvent(errorMessage: String?) = viewModelScope.launch {
        placesListEventsChannel.send(
            PlaceListEvents.ShowErrorMessage(errorMessage ?: "Unknown erorr appeared")
        )
    }

    /**
     * The selected place is emitted only when both its coordinates and its name exist. The event
     * is sent in either case.
     */
    private fun onFetchPlaceSuccess(place: Place) = viewModelScope.launch {
        val latLng = place.latLng
        val name = place.name

        if (latLng != null && name != null) {
            _selectedPlace.emit(PlacesMapFragment.SelectedPlace(latLng, name))
        }

        // This suspends until the UI receives the event. The reload and the clearing of
        // predictions that follow wait for it.
        placesListEventsChannel.send(PlaceListEvents.ClickedLocationPredictionFetched(place))
        // If the place has no coordinates, this falls back to loading places without distance.
        onNewLocation(place.latLng)
        _locationPredictions.emit(null)
    }

    /**
     * Clicking a vintage or volume filter that is already selected resets its label to "all" and
     * deselects it. Clicking an unselected one asks the UI to open a picker, filled from the
     * current unfiltered locations. Restaurant and store filters simply toggle.
     */
    fun onDropDownFilterClick(filter: DropdownFilter) = viewModelScope.launch {
        when (filter.filterType) {
            DropdownFilter.FilterType.VINTAGE -> {
                if (filter.isSelected) {
                    changeFilterSelection(filter.copy(name = resourceProvider.getString(R.string.all_vintages)), false)
                } else {
                    val vintages = getAllVintagesInLocations()
                    placesListEventsChannel.send(PlaceListEvents.OpenVintagesFiltersSelection(vintages))
                }
            }

            DropdownFilter.FilterType.VOLUME -> {
                if (filter.isSelected) {
                    changeFilterSelection(filter.copy(name = resourceProvider.getString(R.string.all_bottle_sizes)), false)
                } else {
                    val volumes = getAllVolumesInLocations()
                    placesListEventsChannel.send(PlaceListEvents.OpenVolumesFiltersSelection(volumes))
                }
            }

            else -> changeFilterSelection(filter, !filter.isSelected)
        }
    }

    /**
     * Receives the picker's choice and marks it selected, keeping the chosen value as the filter's
     * name.
     */
    fun onFilterSelected(filter: DropdownFilter) {
        changeFilterSelection(filter, true)
    }

    /**
     * Replaces the filter of the same type with the given name and selection, and copies the
     * others. The emission re-runs the `locations` combine.
     */
    private fun changeFilterSelection(
        filter: DropdownFilter,
        isSelected: Boolean
    ) = viewModelScope.launch {
        val newFilters = _filters.value.toMutableList().map {
            if (it.filterType == filter.filterType) {
                it.copy(name = filter.name, isSelected = isSelected)
            } else {
                it.copy()
            }
        }
        _filters.emit(newFilters)
    }

    /**
     * Reads the unfiltered `_locations`, so the picker lists every vintage even while other
     * filters are active. `distinct` keeps values in first-seen order.
     */
    private fun getAllVintagesInLocations(): List<Int> {
        val locations = _locations.value?.data?.payload ?: listOf()
        val vintages = mutableListOf<Int>()
        locations.forEach { location ->
            location.vintages.orEmpty().forEach { vintage ->
                vintages.add(vintage.vintage)
            }
        }
        return vintages.distinct()
    }

    /**
     * Same approach as vintages, but across every volume of every vintage.
     */
    private fun getAllVolumesInLocations(): List<Double> {
        val locations = _locations.value?.data?.payload ?: listOf()
        val volumes = mutableListOf<Double>()
        locations.forEach { location ->
            location.vintages.orEmpty().forEach { vintage ->
                vintage.volumes.forEach {
                    volumes.add(it.volume)
                }
            }
        }
        return volumes.distinct()
    }

    /**
     * Applies each selected filter in turn to the list left by the one before. A vintage name
     * "2015" keeps only locations listing vintage 2015. A name that does not parse as a number
     * skips that step.
     */
    private fun filterLocations(
        locationList: List<WineClosestLocation>, dropdownFilters: List<DropdownFilter>
    ): List<WineClosestLocation> {
        var locations = locationList

        dropdownFilters.find { it.filterType == DropdownFilter.FilterType.VINTAGE }?.name?.toIntOrNull()
            ?.let { vintage ->
                locations = locations.filter { location ->
                    location.vintages.orEmpty().map { it.vintage }.contains(vintage)
                }
            }

        // A name like "0.75 L" becomes 0.75 once "L" and spaces are removed. Matching uses exact
        // `Double` equality.
        dropdownFilters.find { it.filterType == DropdownFilter.FilterType.VOLUME }?.name?.replace("L", "")
            ?.replace(" ", "")
            ?.toDoubleOrNull()?.let { volume ->
                locations = locations.filter { location ->
                    location.getVolumesFromLocation().contains(volume)
                }
            }

        val restaurant = dropdownFilters.find { it.filterType == DropdownFilter.FilterType.RESTAURANT }
        val store = dropdownFilters.find { it.filterType == DropdownFilter.FilterType.STORE }

        // With both type filters selected, either type passes. With one selected, only that type
        // passes.
        if (restaurant != null && store != null) {
            locations = locations.filter {
                it.type == LOCATION_TYPE_RESTAURANT || it.type == store.filterType.toString()
            }
        } else if (restaurant != null) {
            locations = locations.filter { it.type == LOCATION_TYPE_RESTAURANT }
        } else if (store != null) {
            locations = locations.filter { it.type == store.filterType.toString() }
        }

        // Keeps the first location for each id.
        return locations.distinctBy { it.id }
    }

    /**
     * Collects every volume across the location's vintages, duplicates included. That is enough
     * for the `contains` check above.
     */
    private fun WineClosestLocation.getVolumesFromLocation(): List<Double> {
        val volumes = mutableListOf<Double>()
        vintages.orEmpty().forEach { vintage ->
            vintage.volumes.forEach {
                volumes.add(it.volume)
            }
        }
        return volumes
    }

    /**
     * Clearing the selected place signals that the user's own location should be used instead.
     */
    fun onMyLocationClick() = viewModelScope.launch {
        _selectedPlace.emit(null)
    }

    /**
     * One-time events sent through the channel: a resolved prediction, an error text, and the
     * value lists for the two pickers.
     */
    sealed class PlaceListEvents {
        data class ClickedLocationPredictionFetched(val place: Place) : PlaceListEvents()
        data class ShowErrorMessage(val message: String) : PlaceListEvents()
        data class OpenVintagesFiltersSelection(val vintages: List<Int>) : PlaceListEvents()
        data class OpenVolumesFiltersSelection(val volumes: List<Double>) : PlaceListEvents()
    }
}
