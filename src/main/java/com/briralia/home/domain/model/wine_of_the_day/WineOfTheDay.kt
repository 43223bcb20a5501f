/*
 * Holds one featured wine as an immutable value: its identifiers, origin, availability, ratings,
 * the viewer's like and bookmark state, the featuring user and its publish time. Being a data
 * class, changes such as a new like count are made with copy().
 */
package com.briralia.home.domain.model.wine_of_the_day

import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.WineRatings

import java.time.LocalDateTime

/**
 * Only vintage, imageUrl and price may be null; every other field must be supplied when building
 * one.
 */
data class WineOfTheDay(
    val id: Int,
    val tastingNoteId: Int,
    val availability: List<Availability>,
    val bottleId: Int,
    val name: String,
    val vintage: Int?,
    val imageUrl: String?,
    val isAvailableStore: Boolean,
    val isAvailableOnline: Boolean,
    val origin: Origin,
    val price: Price?,
    val tastingNote: String,
    val wineRatings: WineRatings,
    val isLiked: Boolean,
    val noOfLikes: Int,
    val isBookmarked: Boolean,
    val wotdUser: WineOfTheDayUser,
    val publishDate: LocalDateTime,
)
