/*
 * Groups a marker's colours: background and icon colours for active and inactive states, plus one
 * border colour.
 */
package com.briralia.core.domain.model.map_marker

import androidx.compose.ui.graphics.Color

data class MapMarkerColors(
        val inactiveBackgroundColor: Color,
        val activeBackgroundColor: Color,
        val activeIconColor: Color,
        val inactiveIconColor: Color,
        val borderColor: Color
)
