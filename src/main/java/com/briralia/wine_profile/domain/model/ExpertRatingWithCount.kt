/*
 * Pairs an ExpertRating with two optional counts, one per vintage, one per wine.
 */
package com.briralia.wine_profile.domain.model

import com.briralia.core.domain.model.wine_rating.ExpertRating

data class ExpertRatingWithCount(
    val expertRating: ExpertRating,
    val vintageNumberOfRatings: Int?,
    val wineNumberOfRatings: Int?
)
