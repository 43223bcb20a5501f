// Stand-in for Google Places (not usable here, see Places.kt): the place and prediction models;
// only the members the app calls, and the place types of stubs/places.json.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

data class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val types: List<Type>?
) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG, TYPES }

    enum class Type { BAR, LOCALITY, RESTAURANT, STREET_ADDRESS }
}

data class AutocompletePrediction(
    val placeId: String,
    val placeTypes: List<Place.Type>,
    private val primaryText: String,
    private val secondaryText: String,
    val distanceMeters: Int? = null
) {
    /**
     * The match style is ignored, so no text is styled, unlike Places, which applies it to the
     * parts that match the query.
     */
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(primaryText)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(secondaryText)

    fun getFullText(matchStyle: CharacterStyle?): SpannableString =
        SpannableString(listOf(primaryText, secondaryText).filter { it.isNotEmpty() }.joinToString(", "))
}

data class PlaceLikelihood(val place: Place, val likelihood: Double)

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) {
    companion object {
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}

enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, REGIONS }
