/*
 * Holds nullable expert scores for a vintage and its wine.
 */
package com.briralia.core.domain.model.wine_rating

data class ExpertRating(
    val vintageExpertRating: Int?,
    val wineExpertRating: Int?
)
