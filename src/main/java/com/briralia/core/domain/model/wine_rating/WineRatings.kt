/*
 * Pairs one wine's user ratings with its expert ratings.
 */
package com.briralia.core.domain.model.wine_rating

data class WineRatings(
    val userRating: UserRating,
    val expertRating: ExpertRating
)
