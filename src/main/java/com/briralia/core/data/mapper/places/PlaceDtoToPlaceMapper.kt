/*
 * Converts a PlaceDto into a domain Place, wrapping lat and long in Coordinates as given and
 * reducing the Google Places type to one of two PlaceType values.
 */
package com.briralia.core.data.mapper.places

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.place.PlaceDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.place.Place
import com.briralia.core.domain.model.place.PlaceType
import javax.inject.Inject
import com.google.android.libraries.places.api.model.Place as PlacesAutocompletePlace

class PlaceDtoToPlaceMapper @Inject constructor(): Mapper<PlaceDto, Place> {

    override fun map(input: PlaceDto): Place {
        // Unlike name and address, lat and long get no orDefault fallback.
        return Place(
            name = input.name.orDefault(),
            address = input.address.orDefault(),
            coordinates = Coordinates(
                lat = input.lat,
                long = input.long,
            ),
            type = getPlaceType(input.type)
        )
    }

    /**
     * BAR maps to Bar, while RESTAURANT, every other Places type and a null type all map to
     * Restaurant.
     */
    private fun getPlaceType(type: PlacesAutocompletePlace.Type?): PlaceType {
        return when (type) {
            PlacesAutocompletePlace.Type.RESTAURANT -> PlaceType.Restaurant
            PlacesAutocompletePlace.Type.BAR -> PlaceType.Bar
            else -> PlaceType.Restaurant
        }
    }
}
