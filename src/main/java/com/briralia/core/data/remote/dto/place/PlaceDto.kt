/*
 * Holds a place's name, address, lat and long values and its Google Places type, each nullable.
 */
package com.briralia.core.data.remote.dto.place

import com.google.android.libraries.places.api.model.Place

data class PlaceDto(
    val name: String?,
    val address: String?,
    val lat: Double?,
    val long: Double?,
    val type: Place.Type?
)
