/*
 * Fixes which six sort choices are offered here and keeps them in this order, with the rating
 * sorts first.
 */
package com.briralia.best_in_restaurants.presentation.util.sort

import com.briralia.core.presentation.util.sort.SortChoice

val BIRSortChoices = listOf(
    SortChoice.RatingH2L,
    SortChoice.RatingL2H,
    SortChoice.PriceH2L,
    SortChoice.PriceL2H,
    SortChoice.LastReviewed,
    SortChoice.MostReviewed
)
