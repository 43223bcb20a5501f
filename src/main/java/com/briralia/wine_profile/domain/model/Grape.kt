/*
 * Grape name with its share as a whole-number percentage.
 */
package com.briralia.wine_profile.domain.model

data class Grape(
    val name: String,
    val percentage: Int
)
