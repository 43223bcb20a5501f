package com.briralia.core.presentation.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.briralia.core.domain.filters.FilterItem

/**
 * Wraps ActiveFilterItemIconContent so its icon button is drawn with no ripple.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ActiveFilterItemRippleContent(
    onActiveFilterItemClick: (filterItem: FilterItem) -> Unit,
    filter: FilterItem
) {
    // The icon button is shown without a ripple
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        ActiveFilterItemIconContent(onActiveFilterItemClick, filter)
    }
}
