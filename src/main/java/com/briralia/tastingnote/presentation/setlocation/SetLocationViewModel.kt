/*
 * Keeps a UI state flow for choosing a restaurant or bar, filled from the Places SDK in two ways.
 * On creation it starts a nearby lookup, which stores up to 20 matching places as nearbyLocations,
 * and it starts watching the search query text. Each query change sets search mode and loading at
 * once. After 700 ms without further change, a non-empty query runs an autocomplete and fetches
 * details for the matching predictions in parallel, then publishes them as locations. An empty
 * query copies nearbyLocations into locations instead, and nearbyJob lets the search path keep
 * loading true while the nearby lookup still runs.
 */
package com.briralia.tastingnote.presentation.setlocation

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.briralia.core.domain.model.location.TempLocation
import com.briralia.tastingnote.domain.model.TagLocation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

class SetLocationViewModel @Inject constructor(
    private val placesClient: PlacesClient
) : ViewModel() {

    private val _uiState = MutableStateFlow(SetLocationUiState())
    val uiState: StateFlow<SetLocationUiState> = _uiState.asStateFlow()

    /**
     * Holds the job of the latest nearby lookup and is read in the debounce step below.
     */
    private var nearbyJob: Job? = null

    /**
     * The nearby lookup is launched first, so nearbyJob is already assigned when the search
     * collector starts and its first debounce step sees that lookup as active.
     */
    init {
        fetchPlacesInProximity()
        fetchPlacesBySearchQuery()
    }

    /**
     * Returns the launched job so callers can start another lookup; each call overwrites nearbyJob
     * with the new job.
     */
    fun fetchPlacesInProximity(): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }
        try {
            val placeFields = listOf(
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.TYPES
            )
            val request = FindCurrentPlaceRequest.newInstance(placeFields)
            val response = placesClient.findCurrentPlace(request).await()
            // Keeps the likelihoods in response order whose types include RESTAURANT or BAR,
            // capped at 20; for example, 30 candidates with 25 matching yield the first 20
            // matches.
            val filteredLocations = response.placeLikelihoods
                .filterNotNull()
                .filter {
                    it.place.types?.contains(Place.Type.RESTAURANT) == true ||
                            it.place.types?.contains(Place.Type.BAR) == true
                }
                .take(20)
                .map {
                    // Every entry gets id 0, a missing name or address becomes an empty string and
                    // missing coordinates become 0.0. The type is the first listed type, so a
                    // place typed [FOOD, RESTAURANT] is tagged FOOD.
                    TagLocation(
                        location = TempLocation(
                            id = 0,
                            name = it.place.name ?: "",
                            address = it.place.address ?: "",
                            long = it.place.latLng?.longitude ?: 0.0,
                            lat = it.place.latLng?.latitude ?: 0.0
                        ),
                        type = it.place.types?.first() ?: Place.Type.RESTAURANT
                    )
                }
            _uiState.update {
                it.copy(isLoading = false, nearbyLocations = filteredLocations)
            }
        } catch (e: Exception) {
            // On any failure only loading is cleared, so nearbyLocations keeps its previous list.
            _uiState.update {
                it.copy(isLoading = false)
            }
        }
    }.also { nearbyJob = it }

    private fun fetchPlacesBySearchQuery() = viewModelScope.launch {
        // snapshotFlow emits the current text first and then each distinct new value read from
        // snapshot state.
        snapshotFlow { uiState.value.searchQuery.text }
            .debounce { query ->
                // Mark loading and search mode right away, before the debounce delay elapses
                _uiState.update {
                    it.copy(
                        isInSearchMode = query.isNotEmpty(),
                        isLoading = query.isNotEmpty() || nearbyJob?.isActive == true
                    )
                }
                // Typing "pi" and then "piz" within 700 ms lets only "piz" reach collectLatest.
                // collectLatest then cancels a search still running when a newer query arrives.
                700L
            }
            .collectLatest { query ->
                if (query.isNotEmpty()) {
                    try {
                        // Only predictions whose placeTypes include RESTAURANT or BAR get a detail
                        // fetch, each in its own async child of this collector's coroutine.
                        val locations = placesClient.findAutocompletePredictions(
                            FindAutocompletePredictionsRequest.newInstance(query.toString())
                        ).await().autocompletePredictions
                            .filter { prediction ->
                                prediction.placeTypes.contains(Place.Type.RESTAURANT) || prediction.placeTypes.contains(
                                    Place.Type.BAR
                                )
                            }
                            .map { prediction ->
                                async {
                                    // A failed detail fetch becomes null and is dropped after
                                    // awaitAll, so one bad place does not fail the whole search.
                                    try {
                                        val placeFields = listOf(
                                            Place.Field.NAME,
                                            Place.Field.LAT_LNG,
                                            Place.Field.TYPES,
                                            Place.Field.ADDRESS
                                        )
                                        val request =
                                            FetchPlaceRequest.newInstance(
                                                prediction.placeId,
                                                placeFields
                                            )
                                        // awaitAll returns the results in prediction order,
                                        // whatever order the fetches finish in.
                                        placesClient.fetchPlace(request).await()
                                            .let { response ->
                                                TagLocation(
                                                    location = TempLocation(
                                                        id = 0,
                                                        name = response.place.name ?: "",
                                                        address = response.place.address ?: "",
                                                        lat = response.place.latLng?.latitude ?: 0.0,
                                                        long = response.place.latLng?.longitude
                                                            ?: 0.0
                                                    ),
                                                    type = response.place.types?.first()
                                                        ?: Place.Type.RESTAURANT,
                                                )

                                            }
                                    } catch (exception: Exception) {
                                        null
                                    }
                                }
                            }.awaitAll().filterNotNull()

                        // Setting isError to false here clears an error left by an earlier failed
                        // search.
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                isError = false,
                                locations = locations
                            )
                        }
                    } catch (exception: CancellationException) {
                        // Rethrown so that cancellation by a newer query ends quietly instead of
                        // being shown as an error.
                        throw exception
                    } catch (exception: Exception) {
                        // Only a failure of the autocomplete call itself flags an error;
                        // locations keeps its previous value.
                        _uiState.update {
                            it.copy(isLoading = false, isError = true)
                        }
                    }
                } else {
                    // An empty query shows the nearby list again; loading was already updated in
                    // the debounce step.
                    _uiState.update {
                        // isLoading and isInSearchMode are left as the debounce step set them.
                        it.copy(
                            locations = it.nearbyLocations
                        )
                    }
                }
            }
    }
}
