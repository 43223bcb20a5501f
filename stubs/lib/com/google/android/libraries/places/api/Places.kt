// Stand-in for Google Places (com.google.android.libraries.places, whose served 6.x versions
// drop the members the app calls and can't be read by kotlinc 2.2): the client the app creates.
// Places can't be reached here: it knows the few places (restaurants and bars, a street address,
// cities) listed in stubs/places.json, read from the working directory. Autocomplete predicts those
// of the type filter's kind whose name or address holds the typed text, fetchPlace gives the
// requested fields of a predicted place, and it knows no place near the device; only the members
// the app calls.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.io.File
import org.json.JSONArray

object Places {
    private val places: List<Place> by lazy {
        val list = JSONArray(File("stubs/places.json").readText())
        (0 until list.length()).map { list.getJSONObject(it) }.map { place ->
            val types = place.getJSONArray("types")
            Place(place.getString("id"), place.getString("name"), place.getString("address"),
                LatLng(place.getDouble("lat"), place.getDouble("lng")),
                (0 until types.length()).map { Place.Type.valueOf(types.getString(it)) })
        }
    }

    /** The place types each type filter lets through. */
    private val kindsOf = mapOf(
        TypeFilter.ESTABLISHMENT to listOf(Place.Type.RESTAURANT, Place.Type.BAR),
        TypeFilter.ADDRESS to listOf(Place.Type.STREET_ADDRESS),
        TypeFilter.CITIES to listOf(Place.Type.LOCALITY),
        TypeFilter.REGIONS to listOf(Place.Type.LOCALITY)
    )

    @JvmStatic
    fun createClient(context: Context): PlacesClient = object : PlacesClient {
        override fun findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> =
            Tasks.forResult(FindCurrentPlaceResponse(emptyList()))

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
            val text = request.query?.trim().orEmpty()
            val kinds = request.typeFilter?.let { kindsOf.getValue(it) }
            val found = places.filter { place ->
                text.isNotEmpty() && (kinds == null || place.types!!.any { it in kinds }) &&
                    (place.name!!.contains(text, ignoreCase = true) || place.address!!.contains(text, ignoreCase = true))
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse(found.map {
                AutocompletePrediction(it.id!!, it.types!!, it.name!!, it.address!!)
            }))
        }

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
            val place = places.firstOrNull { it.id == request.placeId }
                ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "No place " + request.placeId)))
            val fields = request.placeFields
            return Tasks.forResult(FetchPlaceResponse(Place(
                place.id.takeIf { Place.Field.ID in fields }, place.name.takeIf { Place.Field.NAME in fields },
                place.address.takeIf { Place.Field.ADDRESS in fields }, place.latLng.takeIf { Place.Field.LAT_LNG in fields },
                place.types.takeIf { Place.Field.TYPES in fields })))
        }
    }
}
