/*
 * Declares a read-only stream of main profile UI state for observers.
 */
package com.briralia.wine_profile.presentation.slices.main_profile_info

import kotlinx.coroutines.flow.StateFlow

interface MainProfileInfoSlice {
    val mainProfileInfoUiState: StateFlow<MainProfileInfoUiState>
}
