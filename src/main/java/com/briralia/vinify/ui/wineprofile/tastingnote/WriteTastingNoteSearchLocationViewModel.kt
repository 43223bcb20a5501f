/*
 * Backs a tasting-note location search. Typed queries are debounced, sent to the Places
 * autocomplete API and filtered to restaurant predictions, and the UI observes the results through
 * events as loading, found or error states. checkUserLocation sets currentLocation from the
 * address in the user's profile settings or from a fixed default address, and predictions are
 * biased to a box around that point only once it is set. fetchRestaurantById then turns a chosen
 * place id into a Place with its id, name and coordinates.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.ui.findstore.PlacesSearchEvent
import com.briralia.vinify.ui.findstore.PlacesSearchEventError
import com.briralia.vinify.ui.findstore.PlacesSearchEventFound
import com.briralia.vinify.ui.findstore.PlacesSearchEventLoading
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WriteTastingNoteSearchLocationViewModel @Inject constructor(
    private val placesClient: PlacesClient,
    private val authRepository: AuthRepository,
    private val preferencesManager: PreferencesManager,
    internal val locationUtil: LocationUtil
) : ViewModel() {

    /**
     * Holds the pending debounced search so that the next query can cancel it.
     */
    private var searchJob: Job? = null

    internal val _events = MutableLiveData<PlacesSearchEvent>()
    val events: LiveData<PlacesSearchEvent> = _events

    private val loginPreferences = preferencesManager.loginPreferencesFlow
    var currentLocation: Location? = null
    var currentClickedLocation: TastingLocation? = null

    /**
     * Each call cancels the previous search job and posts Loading at once, so rapid typing within
     * 300 ms only searches the last query. Cancelling takes effect only during the delay, because
     * fetchPlacesPredictions registers Task listeners and returns at once.
     */
    fun onSearchQueryChanged(query: String) = viewModelScope.launch {
        searchJob?.cancel()
        _events.value = PlacesSearchEventLoading

        // Turns a throwable left uncaught in the search job into an error event. Cancellation of
        // the job does not reach this handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _events.value = PlacesSearchEventError(throwable)
        }

        searchJob = viewModelScope.launch(exceptionHandler) {
            // Debounce typing before querying Places
            delay(300)
            fetchPlacesPredictions(query) { list ->
                _events.value = PlacesSearchEventFound(list)
            }
            Log.d("LOCATION",  "${_events.value}")
        }
    }

    /**
     * Reads the access token from login preferences and collects the profile settings. Only
     * Success resources are used, and a missing or blank profile location falls back to
     * DEFAULT_LOCATION. If geocoding the address yields null, onSuccess is not called. Each
     * Success the flow emits repeats the geocoding and the callback.
     */
    private fun fetchUserProfile(onSuccess: () -> Unit): Job =
        viewModelScope.launch {
            authRepository.getUserProfileSettings("Bearer ${loginPreferences.first().accessToken}")
                .collect { resource ->
                    if (resource is Resource.Success) {
                        // Fall back to the default location when the profile has none
                        val location =
                            resource.data?.payload?.location?.ifBlank { DEFAULT_LOCATION }
                                ?: DEFAULT_LOCATION
                        locationUtil.getLocationFromAddress(location)?.apply {
                            currentLocation = this
                            onSuccess.invoke()
                        }
                    }
                }
        }

    private fun fetchPlacesPredictions(
        query: String,
        locationListCallback: (List<AutocompletePrediction>) -> Unit
    ) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ESTABLISHMENT)
            .setQuery(query)
        // Adds a box 0.1 degrees each way around the current location. For example, latitude 59.9
        // and longitude 10.75 give a south-west corner of (59.8, 10.65) and a north-east corner of
        // (60.0, 10.85). With no current location the request has no bias.
        currentLocation?.run {
            val northeast = LatLng(latitude + 0.1, longitude + 0.1)
            val southwest = LatLng(latitude - 0.1, longitude - 0.1)
            val bounds = RectangularBounds.newInstance(southwest, northeast)
            request.setLocationBias(bounds)
        }

        placesClient.findAutocompletePredictions(request.build())
            .addOnSuccessListener {
                val placeList = mutableListOf<AutocompletePrediction>()
                for (prediction in it.autocompletePredictions) {
                    Log.d("LOCATION",  "Query: $query")
                    Log.d("LOCATION",  "Prediction text: ${prediction.getPrimaryText(null)}")
                    // Keeps only predictions whose place types include RESTAURANT, so a query that
                    // matches only other establishments posts Found with an empty list.
                    if (prediction.placeTypes.contains(Place.Type.RESTAURANT)) {
                        placeList.add(prediction)
                    }
                }
                locationListCallback.invoke(placeList)
            }
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    // ApiException failures also log their status code. The callback is not
                    // invoked; an error event is posted instead.
                    Log.e(
                        "LOCATION",
                        "Google places prediction request not successful. ${exception.statusCode}"
                    )
                }
                // Any failure posts an error event, whether or not it is an ApiException.
                _events.value = PlacesSearchEventError(exception)
            }
    }

    /**
     * Asks only for the ID, NAME and LAT_LNG fields. On failure the callback is never invoked, and
     * only an ApiException is logged.
     */
    fun fetchRestaurantById(
        placeId: String,
        placeCallback: (Place) -> Unit
    ) {
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG
        )
        val request = FetchPlaceRequest.newInstance(
            placeId,
            placeFields
        )
        placesClient.fetchPlace(request)
            .addOnSuccessListener {
                placeCallback.invoke(it.place)
            }
            .addOnFailureListener {
                if (it is ApiException) {
                    Log.e(
                        "GooglePlaces",
                        "Place not found: " + it.message
                    )
                }
            }
    }

    /**
     * Takes the profile path only when no location is set yet and a token exists. Otherwise it
     * geocodes DEFAULT_LOCATION, which also replaces a location that is already set. A null
     * geocoding result leaves onSuccess uncalled.
     */
    fun checkUserLocation(onSuccess: () -> Unit) = viewModelScope.launch {
        if (currentLocation == null && loginPreferences.first().accessToken != null) {
            fetchUserProfile(onSuccess)
        } else {
            locationUtil.getLocationFromAddress(DEFAULT_LOCATION)?.apply {
                currentLocation = this
                onSuccess.invoke()
            }
        }
    }

    /**
     * After this, the next checkUserLocation call reads the profile again, as long as a token
     * exists.
     */
    fun resetCurrentLocation() {
        currentLocation = null
    }

    companion object {
        private const val DEFAULT_LOCATION = "Oslo, Norway"
    }
}
