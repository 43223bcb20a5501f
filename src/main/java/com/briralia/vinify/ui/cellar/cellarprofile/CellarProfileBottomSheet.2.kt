package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Trims the measured child by the given insets on each side, so layout size shrinks while content
 * stays full size and overflows.
 */
fun Modifier.crop(horizontal: Dp = 0.dp, vertical: Dp = 8.dp) = layout { measurable, constraints ->
    val p = measurable.measure(constraints)
    // With vertical 8.dp, reported height is child height minus 16.dp.
    layout(p.width - (horizontal * 2).toPx().toInt(), p.height - (vertical * 2).toPx().toInt()) {
        p.placeRelative(
            -horizontal.toPx().toInt(),
            -vertical.toPx().toInt(),
        )
    }
}
