package com.briralia.core.presentation.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.briralia.core.domain.filters.FilterItem

/**
 * Wraps ActiveFilterChipItemIconContent with the ripple turned off, forwarding the callback and
 * filterItem unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ActiveFilterChipItemRippleContent(
    onActiveFilterItemClick: (FilterItem) -> Unit,
    filterItem: FilterItem
) {
    // The icon button is shown without a ripple
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        ActiveFilterChipItemIconContent(onActiveFilterItemClick, filterItem)
    }
}
