/*
 * Holds one wine as shown in search results, built by the repository from each row of the API
 * response through the search mapper.
 */
package com.briralia.search_results.domain.model

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.WineRatings

/**
 * drinkingWindow and price are the only nullable fields, so consumers must handle wines that lack
 * them, and availability can be an empty list.
 */
data class SearchWine(
    val id: Int,
    val mainProfileId: Int,
    val vintage: Int,
    val name: String,
    val style: String,
    val title: String,
    val volume: Double,
    val imageUrl: String,
    val origin: Origin,
    val drinkingWindow: DrinkingWindow?,
    val price: Price?,
    val isAvailableStore: Boolean,
    val isAvailableOnline: Boolean,
    val wineRatings: WineRatings,
    val isBookmarked: Boolean,
    val tastingNote: String,
    val availability: List<Availability>
)
