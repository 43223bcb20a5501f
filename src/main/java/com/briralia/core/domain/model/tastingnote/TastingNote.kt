/*
 * Models a published tasting note that ties together the author, the wine, an optional location,
 * tagged users, likes and availability. The note itself has no default, but its nested wine and
 * author types each return a fixed placeholder. Nullable fields such as drinking window, points
 * and location are left empty when absent, while lists stay non-null and may be empty.
 */
package com.briralia.core.domain.model.tastingnote

import com.briralia.core.domain.Defaultable
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.tasting_location.TastingLocation
import com.briralia.core.domain.model.user.User
import com.briralia.core.domain.model.wine_availability.Availability
import java.time.LocalDateTime

/**
 * Unlike its nested types, this class does not implement Defaultable, so every field must be
 * supplied at construction.
 */
data class TastingNote(
    val id: Int,
    val tastingNote: String,
    val imageUrl: String?,
    val drinkingWindow: DrinkingWindow?,
    val taggedUsers: List<User>,
    val isPrivate: Boolean,
    val publishedDate: LocalDateTime,
    val points: Int?,
    val user: TastingNoteUser,
    val wine: TastingNoteWine,
    val location: TastingLocation?,
    val isLiked: Boolean,
    val noOfLikes: Int,
    val availability: List<Availability>
) {
    data class TastingNoteWine(
        val id: Int,
        val wineId: Int,
        val name: String,
        val isBookmarked: Boolean,
        val origin: Origin?,
        val price: Price?,
        val vintage: Int
    ) : Defaultable<TastingNoteWine> {
        /**
         * Ignores the receiver's values and returns zero ids and vintage, empty name, no bookmark,
         * and null origin and price.
         */
        override fun default() = TastingNoteWine(
            id = 0,
            wineId = 0,
            name = "",
            isBookmarked = false,
            origin = null,
            price = null,
            vintage = 0
        )
    }

    data class TastingNoteUser(
        val user: User,
        val userFollowId: Int?,
        val wineExpertiseLevel: String,
        val noOfReviews: Int
    ) : Defaultable<TastingNoteUser> {
        /**
         * The nested User is built positionally from zero, empty text, null and false; there is no
         * follow id and the review count is zero.
         */
        override fun default() = TastingNoteUser(
            user = User(0, "", null, false),
            userFollowId = null,
            wineExpertiseLevel = "",
            noOfReviews = 0
        )
    }
}
