/*
 * Defines the red close icon shared by the active-filter buttons, and a button that shows it and
 * calls a no-argument callback when tapped.
 */
package com.briralia.core.presentation.components

import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.briralia.core.R
import com.briralia.core.ui.theme.red500

/**
 * The close mark every active-filter chip ends with.
 */
internal val ActiveFilterCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close_small_bold),
        contentDescription = null,
        tint = red500
    )
}

/**
 * Unlike the item variants, the click passes no FilterItem back to the caller.
 */
@Composable
internal fun ActiveFilterChipIconContent(
    onActiveFilterItemClick: () -> Unit,
) {
    IconButton(
        onClick = { onActiveFilterItemClick() },
        content = ActiveFilterCloseIcon
    )
}
