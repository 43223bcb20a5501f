/*
 * Renders a selectable text chip whose background and text colours switch between red and navy
 * shades with the selection state. The caller owns that state and is told of taps through a
 * callback.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red100
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Stateless: isSelected is only read, so the chip's look changes only after the caller passes a
 * new value in response to onSelectionChange.
 */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    name: String,
    isSelected: Boolean,
    onSelectionChange: (Boolean) -> Unit
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = if (isSelected) red100 else navy100
    ) {
        // The toggleable modifier on the Row makes the padded text area the tap target and calls
        // onSelectionChange with the opposite of isSelected.
        Row(
            modifier = Modifier.toggleable(
                value = isSelected,
                onValueChange = onSelectionChange
            )
        ) {
            Text(
                text = name,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_12dp),
                    vertical = 10.dp
                ),
                color = if (isSelected) red500 else navy800,
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }
    }
}

/**
 * Shows only the selected colours, since isSelected is fixed to true.
 */
@SingleDevicePreview
@Composable
private fun ChipPreview() {
    Chip(
        name = "Chip text",
        isSelected = true,
        onSelectionChange = {}
    )
}
