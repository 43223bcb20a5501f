/*
 * Two optional integer ratings, one for the vintage, one for the wine.
 */
package com.briralia.wine_profile.domain.model

data class JaneAnsonRating(
    val vintageRating: Int?,
    val wineRating: Int?
)
