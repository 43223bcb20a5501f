/*
 * Bundles a UserRating with nullable rating counts for the vintage and the wine.
 */
package com.briralia.wine_profile.domain.model

import com.briralia.core.domain.model.wine_rating.UserRating

data class UserRatingWithCount(
    val userRating: UserRating,
    val vintageNumberOfRatings: Int?,
    val wineNumberOfRatings: Int?
)
