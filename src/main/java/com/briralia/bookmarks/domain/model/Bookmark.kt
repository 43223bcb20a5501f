/*
 * Holds the domain model for a bookmark: its id and bookmarked flag, the bookmarked wine, and the
 * nullable user and id of a tasting note. The nested Wine implements Defaultable by returning a
 * placeholder with zero numbers, empty strings, null optional fields, false availability flags and
 * no availability entries.
 */
package com.briralia.bookmarks.domain.model

import com.briralia.core.domain.Defaultable
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.user.User
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings

data class Bookmark(
    val id: Int,
    val isBookmarked: Boolean,
    val wine: Wine,
    val tastingNoteUser: User?,
    val tastingNoteId: Int?,
) {
    data class Wine(
        val id: Int,
        val name: String,
        val vintage: Int,
        val drinkingWindow: DrinkingWindow?,
        val rating: WineRatings,
        val origin: Origin,
        val imageUrl: String?,
        val style: String,
        val price: Price?,
        val isAvailableStore: Boolean,
        val isAvailableOnline: Boolean,
        val availability: List<Availability>,
    ) : Defaultable<Wine> {
        /**
         * Builds a new value without reading this instance's fields, so every Wine returns an
         * equal placeholder. Both rating entries hold only nulls.
         */
        override fun default() = Wine(
            id = 0,
            name = "",
            vintage = 0,
            drinkingWindow = null,
            rating = WineRatings(
                userRating = UserRating(null, null),
                expertRating = ExpertRating(null, null),
            ),
            origin = Origin(
                "",
                null,
            ),
            imageUrl = null,
            style = "",
            price = null,
            isAvailableStore = false,
            isAvailableOnline = false,
            availability = emptyList(),
        )
    }
}
