// Stand-in for Google Places (com.google.android.libraries.places, whose served 6.x versions
// drop the members the app calls and can't be read by kotlinc 2.2): the client the app creates.
// Places can't be reached here: it knows no place near the device, and the place it finds for a
// typed query is that text itself (no position); only the members the app calls.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun createClient(context: Context): PlacesClient = object : PlacesClient {
        override fun findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> =
            Tasks.forResult(FindCurrentPlaceResponse(emptyList()))

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            Tasks.forResult(FindAutocompletePredictionsResponse(listOfNotNull(request.query?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { AutocompletePrediction(it, listOf(Place.Type.RESTAURANT), it, "") })))

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
            Tasks.forResult(FetchPlaceResponse(Place(request.placeId, request.placeId, request.placeId, null, listOf(Place.Type.RESTAURANT))))
    }
}
