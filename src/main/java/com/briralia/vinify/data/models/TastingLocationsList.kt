package com.briralia.vinify.data.models

/**
 * One page of tasting locations together with the total count.
 */
data class TastingLocationsList(
    val count: Int,
    val rows: List<TastingLocation>
)
