/*
 * The defaults describe the idle state: not loading, and no window known yet.
 */
package com.briralia.wine_profile.presentation.slices.drinking_window

import com.briralia.core.domain.model.DrinkingWindow

data class DrinkingWindowUiState(
    val isLoading: Boolean = false,
    val drinkingWindow: DrinkingWindow? = null
)
