/*
 * Snapshot for the cellar-bottle view; defaults start loading, with no wines and a zero count
 * until a fetch succeeds.
 */
package com.briralia.wine_profile.presentation.slices.cellar_bottles

import com.briralia.wine_profile.domain.model.MatchingCellarWine

data class CellarBottlesUiState(
    val isLoading: Boolean = true,
    val matchingCellarWines: List<MatchingCellarWine> = emptyList(),
    val storedCount: Int = 0
)
