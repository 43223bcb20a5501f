/*
 * Maps bundled font resources to weights, forming the two font families that the theme's text
 * styles draw on.
 */
package com.briralia.core.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.briralia.core.R

val robotoFamily = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_bold, FontWeight.Bold),
        Font(R.font.roboto_semibold, FontWeight.SemiBold),
)

/**
 * Only Medium is declared, which matches the weight every FrankRuhlLibre style requests.
 */
val FrankRuhlLibreFamily = FontFamily(
        Font(R.font.frankruhllibre_medium, FontWeight.Medium),
)
