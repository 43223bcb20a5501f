package com.briralia.core.presentation.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.briralia.core.domain.filters.FilterItem

/**
 * Icon button for one item inside a chip; the click reports the filterItem it was given.
 */
@Composable
internal fun ActiveFilterChipItemIconContent(
    onActiveFilterItemClick: (FilterItem) -> Unit,
    filterItem: FilterItem
) {
    IconButton(
        onClick = { onActiveFilterItemClick(filterItem) },
        content = ActiveFilterCloseIcon
    )
}
