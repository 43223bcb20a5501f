/*
 * Holds one wine as an immutable value: identity, vintage, ratings, bookmark state, an optional
 * price and image URL, store and online flags, and nested availability entries.
 */
package com.briralia.core.domain.model.wine

import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.WineRatings

data class Wine(
    val id: Int,
    val vintage: Int,
    val isBookmarked: Boolean,
    val wineRatings: WineRatings,
    val name: String,
    val price: Price?,
    val isAvailableStore: Boolean,
    val isAvailableOnline: Boolean,
    val imageUrl: String?,
    val availability: List<Availability>
)
