/*
 * Pairs two nullable integer ratings, one for the vintage and one for the wine.
 */
package com.briralia.wine_profile.domain.model

data class TwiRating(
    val vintageRating: Int?,
    val wineRating: Int?
)
