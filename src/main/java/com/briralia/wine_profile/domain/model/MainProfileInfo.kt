/*
 * Three non-null integer counts: tasted, vintages tasted, and rated.
 */
package com.briralia.wine_profile.domain.model

data class MainProfileInfo(
    val tastedCount: Int,
    val vintagesTastedCount: Int,
    val ratedCount: Int
)
