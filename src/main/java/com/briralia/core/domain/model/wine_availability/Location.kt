/*
 * Names one location of a given LocationType, with a Price that may be null.
 */
package com.briralia.core.domain.model.wine_availability

import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.domain.model.price.Price

data class Location(
    val id: Int,
    val name: String,
    val type: LocationType,
    val price: Price?
)
