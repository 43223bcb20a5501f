/*
 * Groups a vintage's id and year with its ratings, availability and a nullable price; equality
 * compares all five fields.
 */
package com.briralia.wine_profile.domain.model

import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_availability.WineAvailability
import com.briralia.core.domain.model.wine_rating.WineRatings

data class Vintage(
    val vintageId: Int,
    val year: Int,
    val wineRatings: WineRatings,
    val wineAvailability: WineAvailability,
    val price: Price?
)
