package com.briralia.core.presentation.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.briralia.core.domain.filters.FilterItem

/**
 * Composable body for one filter's icon button; the click hands back exactly the FilterItem
 * given here.
 */
@Composable
internal fun ActiveFilterItemIconContent(
    onActiveFilterItemClick: (filterItem: FilterItem) -> Unit,
    filter: FilterItem
) {
    IconButton(
        onClick = {
            onActiveFilterItemClick(filter)
        },
        content = ActiveFilterCloseIcon
    )
}
