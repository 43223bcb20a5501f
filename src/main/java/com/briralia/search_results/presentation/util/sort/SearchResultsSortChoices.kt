/*
 * Fixed list of the six sort choices offered on search results, in the order declared.
 */
package com.briralia.search_results.presentation.util.sort

import com.briralia.core.presentation.util.sort.SortChoice

val searchResultsSortChoices = listOf(
    SortChoice.RatingH2L,
    SortChoice.RatingL2H,
    SortChoice.PriceH2L,
    SortChoice.PriceL2H,
    SortChoice.LastReviewed,
    SortChoice.MostReviewed,
)
