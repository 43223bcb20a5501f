/*
 * Lays out chip items in wrapping rows, or an error message in their place, and reports each chip
 * toggle to the caller together with the item it belongs to. A preview and a six-item sample list
 * are included for the design tool.
 */
package com.briralia.filters.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.briralia.core.R
import com.briralia.core.presentation.components.Chip
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.filters.domain.ChipItem

@Composable
internal fun ChipSelection(
    modifier: Modifier = Modifier,
    chipSelections: List<ChipItem>,
    isLoading: Boolean,
    isError: Boolean,
    onCheckChange: (item: ChipItem, isChecked: Boolean) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The error branch replaces the whole chip layout, so the items and isLoading are ignored
        // while isError is true.
        if (isError) {
            Text("There was an error", modifier = Modifier.align(Alignment.Center))
        } else {
            // Chips wrap to a new row when the width runs out, with 8dp between chips and between
            // rows. An empty list shows nothing, with no empty-state text.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp))
            ) {
                chipSelections.forEach {
                    // Every chip gets the same placeholder modifier driven by isLoading, and its
                    // callback pairs that chip's own item with the new checked value.
                    Chip(
                        modifier = Modifier.placeholder(
                            isLoading = isLoading,
                            shape = MaterialTheme.shapes.medium
                        ),
                        name = it.name,
                        isSelected = it.isSelected
                    ) { isChecked -> onCheckChange(it, isChecked) }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ChipSelectionPreview() {
    ChipSelection(
        chipSelections = mockSelectableItems,
        isLoading = false,
        isError = false,
        onCheckChange = { _, _ -> })
}

/**
 * All six entries share id -1 and two share a name, but forEach uses no key, so each still renders
 * as its own chip.
 */
val mockSelectableItems = listOf(
    MockSelectableItem(
        id = -1,
        name = "Mock item 1",
        isSelected = false
    ),
    MockSelectableItem(
        id = -1,
        name = "Mock 2",
        isSelected = false
    ),
    MockSelectableItem(
        id = -1,
        name = "Mock item 3",
        isSelected = false
    ),
    MockSelectableItem(
        id = -1,
        name = "Mock item 4",
        isSelected = false
    ),
    MockSelectableItem(
        id = -1,
        name = "Mock 5",
        isSelected = false
    ),
    MockSelectableItem(
        id = -1,
        name = "Mock item 1",
        isSelected = false
    )
)
