package com.briralia.core.presentation.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Measures the content wider than the incoming constraints by the parent's horizontal padding on both sides.
fun Modifier.fillWidthOfParent(parentPadding: Dp = 16.dp): Modifier = this.then(
    Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = constraints.maxWidth + parentPadding.roundToPx() * 2,
                maxWidth = constraints.maxWidth + parentPadding.roundToPx() * 2
            )
        )
        // With padding 16dp and a maxWidth of 300px at density 2, the child is 364px wide; placed
        // at 0, it overhangs on the right unless the parent offsets it.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
)
