package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.runtime.Composable

import com.briralia.core.presentation.components.DrinkingWindowIndicator

/**
 * Shows the drinking window indicator for the wine summary.
 */
@Composable
fun WineDrinkingWindow(wine: CellarProfileUiState.WineSummary) {
    DrinkingWindowIndicator(
        drinkingWindow = wine.drinkingWindow
    )
}
