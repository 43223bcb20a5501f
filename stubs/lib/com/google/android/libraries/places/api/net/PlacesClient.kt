// Stand-in for Google Places (not usable here, see Places.kt): the client and its requests and
// responses; only the members the app calls.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter

interface PlacesClient {
    fun findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse>
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindCurrentPlaceRequest private constructor(val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeFields: List<Place.Field>) = FindCurrentPlaceRequest(placeFields)
    }
}

class FindCurrentPlaceResponse(val placeLikelihoods: List<PlaceLikelihood>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val typeFilter: TypeFilter?,
    val origin: LatLng?,
    val locationBias: RectangularBounds?
) {
    class Builder {
        private var query: String? = null
        private var typeFilter: TypeFilter? = null
        private var origin: LatLng? = null
        private var locationBias: RectangularBounds? = null

        fun setQuery(query: String?) = apply { this.query = query }
        fun setTypeFilter(typeFilter: TypeFilter?) = apply { this.typeFilter = typeFilter }
        fun setOrigin(origin: LatLng?) = apply { this.origin = origin }
        fun setLocationBias(bounds: RectangularBounds?) = apply { locationBias = bounds }
        /**
         * The token is ignored and not stored, so cancelling it does not affect the built request,
         * unlike the Places SDK, whose builder keeps the token so that the request can be
         * cancelled.
         */
        fun setCancellationToken(token: CancellationToken?) = this
        fun build() = FindAutocompletePredictionsRequest(query, typeFilter, origin, locationBias)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun newInstance(query: String) = Builder().setQuery(query).build()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)
