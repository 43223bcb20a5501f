/*
 * Holds a rating's points, type and optional category, defaulting to zero points.
 */
package com.briralia.vinify.ui.wineprofile

data class Rating(
    val points: Int = 0,
    val type: RatingType,
    val category: RatingCategory? = null
)
