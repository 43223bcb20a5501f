package com.briralia.core.presentation.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.briralia.core.domain.filters.FilterItem

/**
 * Wraps ActiveFilterChipIconContent with the ripple turned off.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ActiveFilterChipRippleContent(
    onActiveFilterItemClick: () -> Unit,
) {
    // The icon button is shown without a ripple
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        ActiveFilterChipIconContent(onActiveFilterItemClick)
    }
}
