/*
 * Pairs a location with the Places type assigned to it.
 */
package com.briralia.tastingnote.domain.model

import com.google.android.libraries.places.api.model.Place
import com.briralia.core.domain.model.location.TempLocation

data class TagLocation(
    val location: TempLocation,
    val type: Place.Type
)
