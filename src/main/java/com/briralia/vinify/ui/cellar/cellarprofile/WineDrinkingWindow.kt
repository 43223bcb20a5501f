package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.runtime.Composable

import com.briralia.core.presentation.components.DrinkingWindowIndicator

/**
 * Always passes isExpanded true, so the indicator is shown in its expanded form here.
 */
@Composable
fun WineDrinkingWindow(wine: CellarProfileUiState.WineSummary) {
    DrinkingWindowIndicator(
        drinkingWindow = wine.drinkingWindow,
        isExpanded = true
    )
}
