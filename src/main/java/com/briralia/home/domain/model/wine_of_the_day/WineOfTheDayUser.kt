/*
 * Pairs a User with an expertise label and review count, and supplies a placeholder instance
 * through Defaultable.
 */
package com.briralia.home.domain.model.wine_of_the_day

import com.briralia.core.domain.Defaultable
import com.briralia.core.domain.model.user.User

data class WineOfTheDayUser(
    val user: User,
    val wineExpertiseLevel: String,
    val noOfReviews: Int
) : Defaultable<WineOfTheDayUser> {
    /**
     * Ignores the receiver's fields and builds a new placeholder each call, with zero reviews and
     * an empty expertise label.
     */
    override fun default(): WineOfTheDayUser {
        return WineOfTheDayUser(
            User(0, "", null, false),
            "",
            0
        )
    }
}
