/*
 * Holds nullable user scores for a vintage and its wine.
 */
package com.briralia.core.domain.model.wine_rating

data class UserRating(
    val vintageUserRating: Int?,
    val wineUserRating: Int?
)
