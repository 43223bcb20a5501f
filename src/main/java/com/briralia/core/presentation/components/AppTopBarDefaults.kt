package com.briralia.core.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Object that contains default values for [AppTopBarColors].
 */
object AppTopBarDefaults {
    /**
     * Creates a [AppTopBarColors] that represents the default container colors used in a
     * top app bar.
     *
     * @param containerColor the container color to use.
     * @param scrolledContainerColor the container color that's shown when content is
     * scrolled under the app bar.
     */
    @Composable
    fun topAppBarColors(
        containerColor: Color = Color.White,
        scrolledContainerColor: Color = if (containerColor == MaterialTheme.colorScheme.surface) {
            MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp)
        } else containerColor
    ): AppTopBarColors = AppTopBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor
    )
}
