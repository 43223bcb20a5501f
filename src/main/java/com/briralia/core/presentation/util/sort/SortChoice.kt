/*
 * Defines the sort options a user can pick. Each option pairs a string resource for its label with
 * the column and direction required by the domain Sort interface, so a choice can be passed
 * directly to code that takes a Sort.
 */
package com.briralia.core.presentation.util.sort

import androidx.annotation.StringRes
import com.briralia.core.R
import com.briralia.core.domain.sort.Sort
import com.briralia.core.domain.sort.SortColumn
import com.briralia.core.domain.sort.SortDirection

/**
 * Rating, Price and CreationDate each appear twice, once for each direction. LastReviewed and
 * MostReviewed are offered only as DESC.
 */
enum class SortChoice(
    @StringRes val text: Int,
    override val sortColumn: SortColumn,
    override val sortDirection: SortDirection
) : Sort {
    /**
     * RatingH2L and PriceH2L use DESC, and their L2H counterparts use ASC.
     */
    RatingH2L(
        text = R.string.core_sort_choice_points_h2l,
        sortColumn = SortColumn.Rating,
        sortDirection = SortDirection.DESC
    ),
    RatingL2H(
        text = R.string.core_sort_choice_points_l2h,
        sortColumn = SortColumn.Rating,
        sortDirection = SortDirection.ASC
    ),
    PriceH2L(
        text = R.string.core_sort_choice_price_h2l,
        sortColumn = SortColumn.Price,
        sortDirection = SortDirection.DESC
    ),
    PriceL2H(
        text = R.string.core_sort_choice_price_l2h,
        sortColumn = SortColumn.Price,
        sortDirection = SortDirection.ASC
    ),
    LastReviewed(
        text = R.string.core_sort_choice_last_reviewed,
        sortColumn = SortColumn.LastReviewed,
        sortDirection = SortDirection.DESC
    ),
    MostReviewed(
        text = R.string.core_sort_choice_most_reviewed,
        sortColumn = SortColumn.MostReviewed,
        sortDirection = SortDirection.DESC
    ),
    LatestAdded(
        text = R.string.core_sort_choice_latest_added,
        sortColumn = SortColumn.CreationDate,
        sortDirection = SortDirection.DESC
    ),
    EarliestAdded(
        text = R.string.core_sort_choice_earliest_added,
        sortColumn = SortColumn.CreationDate,
        sortDirection = SortDirection.ASC
    )
}
