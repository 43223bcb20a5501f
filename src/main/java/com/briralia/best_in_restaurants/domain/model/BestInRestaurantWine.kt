/*
 * Domain record for one best-in-restaurant wine, produced by the DTO mapper and returned in the
 * repository's success Result. Drinking window, price range and tasting locations may be null; the
 * other fields are non-null.
 */
package com.briralia.best_in_restaurants.domain.model

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.PriceRange
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.wine_rating.WineRatings

data class BestInRestaurantWine(
    val id: Int,
    val mainProfileId: Int,
    val vintage: Int,
    val volume: String,
    val name: String,
    val style: String,
    val title: String,
    val imageUrl: String,
    val origin: Origin,
    val drinkingWindow: DrinkingWindow?,
    val priceRange: PriceRange?,
    val wineRatings: WineRatings,
    val isBookmarked: Boolean,
    val tastingNote: String,
    val tastingLocations: String?,
)
