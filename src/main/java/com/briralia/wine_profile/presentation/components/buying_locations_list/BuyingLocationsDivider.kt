/*
 * Provides a composable lambda that draws a 4 dp horizontal divider in the theme's navy100 color,
 * ready to pass as a slot argument.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_list

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.navy100

internal val buyingLocationsDivider: @Composable () -> Unit = {
    HorizontalDivider(
        thickness = 4.dp,
        color = navy100
    )
}
