/*
 * Backs a city picker that combines a repository list of popular cities with Google Places city
 * autocomplete. Init starts both loads. Each query change debounces, filters the cached full city
 * list locally and reissues an autocomplete request, using the last location passed to setLocation
 * as origin. Lists reach the UI through two StateFlows, while one-off outcomes (loading, chosen
 * place, errors) go through a channel-backed event flow. Clicking a prediction fetches that
 * place's name and coordinates before emitting the navigate-back event.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.models.PopularCity
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.awaitFindAutocompletePredictions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class ChooseCityViewModel @Inject constructor(
    private val filterRepository: FilterRepository,
    private val placesClient: PlacesClient,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    sealed class ChooseCityEvents {
        object ShowLoading : ChooseCityEvents()
        data class SetPlacePredictionAndNavigateBack(val name: String, val latLng: LatLng) : ChooseCityEvents()
        data class ShowErrorMessageDialog(val message: String) : ChooseCityEvents()
    }

    // Block: Properties
    private val chooseCityEventsChannel = Channel<ChooseCityEvents>()
    /**
     * receiveAsFlow hands each event to a single collector. The channel is rendezvous, so a send
     * waits until the UI collects it.
     */
    val chooseCityEvents: Flow<ChooseCityEvents> = chooseCityEventsChannel.receiveAsFlow()

    /**
     * Holds the unfiltered list so each search filters from the full set, not from the previous
     * filtered result.
     */
    private var allPopularCities = listOf<PopularCity>()
    private val _popularCities = MutableStateFlow<List<PopularCity>>(listOf())
    val popularCities: StateFlow<List<PopularCity>> = _popularCities.asStateFlow()

    private val _cityPredictions = MutableStateFlow<List<AutocompletePrediction>>(listOf())
    val cityPredictions: StateFlow<List<AutocompletePrediction>> = _cityPredictions.asStateFlow()

    private var searchJob: Job? = null
    private var userLocation: LatLng? = null

    // Block: Constructor
    init {
        fetchPopularCities()
        // This is the same default used later for blank searches, so the prediction list starts
        // filled.
        fetchCityPredictions("Oslo")
    }

    // Block: Functions
    private fun fetchPopularCities() = viewModelScope.launch {
        // collectLatest drops unfinished handling of an older emission when a newer one arrives.
        filterRepository.getPopularCities()
            .collectLatest { response ->
                when (response) {
                    is Resource.Loading -> {
                        sendEvent(ChooseCityEvents.ShowLoading)
                    }
                    is Resource.Success -> {
                        // A null data or payload leaves both the cache and the visible list empty.
                        allPopularCities = response.data?.payload ?: listOf()
                        _popularCities.emit(allPopularCities)
                    }
                    is Resource.Error -> {
                        sendEvent(
                            ChooseCityEvents.ShowErrorMessageDialog(
                                response.message ?: "Unknown error appeared"
                            )
                        )
                    }
                }
            }
    }

    private fun fetchCityPredictions(query: String) {
        // Places failures are printed and turned into a generic error dialog instead of
        // propagating.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            sendEvent(
                ChooseCityEvents.ShowErrorMessageDialog(
                    resourceProvider.getString(R.string.general_error_message)
                )
            )
        }

        viewModelScope.launch(exceptionHandler) {
            val predictions = placesClient.awaitFindAutocompletePredictions { it.apply {
                // The origin stays null until setLocation supplies a non-null location.
                setOrigin(userLocation)
                setTypeFilter(TypeFilter.CITIES)
                setQuery(query)
            } }

            _cityPredictions.emit(predictions.autocompletePredictions)
        }
    }

    fun onSearchQueryChanged(query: String) {
        // This is a debounce. If "b", "bo" and "bor" arrive within 500 ms, only the "bor" job
        // survives. A prediction request already launched by fetchCityPredictions runs in its own
        // coroutine and is not cancelled.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            // This gives a case-insensitive substring match: "os" matches "Oslo".
            val searchQuery = query.lowercase()
            val filteredList = allPopularCities.filter { popularCity ->
                popularCity.name.lowercase().contains(searchQuery)
            }
            _popularCities.emit(filteredList)

            val newQuery = if (query.isBlank()) "Oslo" else query
            fetchCityPredictions(newQuery)
        }
    }

    fun setLocation(location: Location?, query: String) {
        userLocation = location?.let {
            LatLng(
                it.latitude,it.longitude
            )
        }

        // The search reruns so predictions use the new origin, after the same 500 ms delay.
        onSearchQueryChanged(query)
    }

    fun onPredictionClick(placeId: String) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        sendEvent(
            ChooseCityEvents.ShowErrorMessageDialog(
                resourceProvider.getString(R.string.general_error_message)
            )
        )
    }) {
        // Only the fields the navigate-back event needs are requested.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG
        )

        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        // Failures here are turned into an error dialog, like the prediction request.
        val place: Place = placesClient.fetchPlace(request).await().place

        val name = place.name
        val latLng = place.latLng

        // If either the name or the coordinates are missing, a fixed-text error is shown instead
        // of navigating.
        if (name != null && latLng != null) {
            sendEvent(ChooseCityEvents.SetPlacePredictionAndNavigateBack(name, latLng))
        } else {
            sendEvent(ChooseCityEvents.ShowErrorMessageDialog("Place does not contain position"))
        }
    }

    /**
     * Each send gets its own coroutine, so callers, including exception handlers, never block
     * while the rendezvous channel waits for the UI.
     */
    private fun sendEvent(event: ChooseCityEvents) = viewModelScope.launch {
        chooseCityEventsChannel.send(event)
    }
}
