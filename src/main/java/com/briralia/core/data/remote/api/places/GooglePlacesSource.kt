/*
 * Wraps the Places SDK client to turn nearby or searched places into PlaceDto lists. Each lookup
 * runs on the IO dispatcher, and any exception is mapped to the single Network.Server error. The
 * proximity path asks for the device's current place likelihoods and keeps restaurants and bars.
 * The search path gets autocomplete predictions, then fetches details for each of them
 * concurrently.
 */
package com.briralia.core.data.remote.api.places

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.briralia.core.data.remote.dto.place.PlaceDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@Singleton
class GooglePlacesSource @Inject constructor(
    private val placesClient: PlacesClient
) {

    /**
     * Keeps at most 20 restaurant or bar likelihoods, in the order the response lists them, so 30
     * matching entries yield 20 DTOs. Any failure of the current-place call becomes the Server
     * error.
     */
    suspend fun getAllPlacesInProximity(
    ): Result<List<PlaceDto>, DataError.Network> = withContext(Dispatchers.IO) {
        try {
            val currentPlaceRequest = FindCurrentPlaceRequest.newInstance(
                listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.TYPES)
            )
            val currentPlaceResponse = placesClient.findCurrentPlace(currentPlaceRequest).await()

            val filteredPlaces = currentPlaceResponse.placeLikelihoods.filterNotNull().filter { placeLikelihood ->
                val types = placeLikelihood.place.types
                // A place with null types is dropped. A place typed both RESTAURANT and BAR still
                // counts once.
                types != null && (types.contains(Place.Type.RESTAURANT) || types.contains(Place.Type.BAR))
            }

            val places = filteredPlaces.take(20).map { placeLikelihood ->
                val place = placeLikelihood.place
                // The type field takes only the first listed type, which may be neither RESTAURANT
                // nor BAR. first() throws on an empty types list, and the outer catch turns that
                // into the Server error.
                PlaceDto(
                    name = place.name,
                    address = place.address,
                    lat = place.latLng?.latitude,
                    long = place.latLng?.longitude,
                    type = place.types?.first()
                )
            }
            Result.Success(places)
        } catch (e: Exception) {
            Result.Error(DataError.Network.Server)
        }
    }

    /**
     * With isLocationQuery true, only predictions typed RESTAURANT or BAR are kept. With false,
     * every prediction is kept.
     */
    suspend fun getAllPlacesBySearchQuery(
        searchQuery: String,
        isLocationQuery: Boolean = true,
    ): Result<List<PlaceDto>, DataError.Network> = withContext(Dispatchers.IO) {
        try {
            val request = FindAutocompletePredictionsRequest.newInstance(searchQuery)
            val response = placesClient.findAutocompletePredictions(request).await()

            val predictions = response.autocompletePredictions.filter {
                if (isLocationQuery) {
                    it.placeTypes.contains(Place.Type.RESTAURANT) ||
                            it.placeTypes.contains(Place.Type.BAR)
                } else {
                    true
                }
            }

            // Fetch details for every prediction in parallel; failed fetches yield null and are dropped
            val deferredPlaces = predictions.map { prediction ->
                async {
                    // Each child catches its own exception, so one failed fetch cannot fail the
                    // whole search. For example, five predictions with two failed fetches return
                    // three places.
                    try {
                        val placeFields =
                            listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.TYPES, Place.Field.ADDRESS)
                        val placeRequest = FetchPlaceRequest.newInstance(prediction.placeId, placeFields)
                        // Each await suspends until that child's fetch task completes, so all
                        // fetches are in flight together.
                        val fetchPlaceResponse = placesClient.fetchPlace(placeRequest).await()
                        val place = fetchPlaceResponse.place

                        PlaceDto(
                            name = place.name,
                            address = place.address,
                            lat = place.latLng?.latitude,
                            long = place.latLng?.longitude,
                            type = place.types?.first()
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            }

            // awaitAll keeps prediction order. No predictions yield an empty Success rather than
            // an error.
            val places = deferredPlaces.awaitAll().filterNotNull()

            Result.Success(places)
        } catch (e: Exception) {
            // Failures of the autocomplete request itself end here, because per-place failures
            // were already absorbed inside each child.
            Result.Error(DataError.Network.Server)
        }
    }
}
