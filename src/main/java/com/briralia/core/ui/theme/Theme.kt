/*
 * Wraps content in MaterialTheme with a dark or light colour scheme picked by the darkTheme flag,
 * and always applies the shared shapes and vinifyTypography.
 */
package com.briralia.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only primary, secondary and tertiary are set, each to Color.Unspecified. Every other colour role
 * keeps the default from darkColorScheme, and from lightColorScheme in the light scheme below.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color.Unspecified,
    secondary = Color.Unspecified,
    tertiary = Color.Unspecified,
)

private val LightColorScheme = lightColorScheme(
    primary = Color.Unspecified,
    secondary = Color.Unspecified,
    tertiary = Color.Unspecified,
)

/**
 * darkTheme defaults to the system setting, which is read during composition.
 */
@Composable
fun VinifyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = vinifyTypography,
        content = content
    )
}
