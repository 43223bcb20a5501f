/*
 * Holds the loading flag and three counts; defaults mean loading with zero counts.
 */
package com.briralia.wine_profile.presentation.slices.main_profile_info

data class MainProfileInfoUiState(
    val isLoading: Boolean = true,
    val tastedCount: Int = 0,
    val ratedCount: Int = 0,
    val vintagesTastedCount: Int = 0,
)
