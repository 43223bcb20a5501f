/*
 * Holds matching cellar wines and a stored count, defaulting to empty and zero.
 */
package com.briralia.wine_profile.domain.use_case

import com.briralia.wine_profile.domain.model.MatchingCellarWine

data class CellarStoredCountAndMatchingWines(
    val matchingCellarWines: List<MatchingCellarWine> = emptyList(),
    val storedInCellarCount: Int = 0
)
