/*
 * Compose modifiers that draw a horizontal line just outside the top or bottom edge of an element,
 * with the stroke width converted from dp to pixels.
 */
package com.briralia.core.presentation.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.navy100

@Composable
fun Modifier.topBorder(
    width: Dp = 1.dp,
    color: Color = navy100
): Modifier {
    val borderWidthPx = with(LocalDensity.current) { width.toPx() }

    return this.then(
        Modifier.drawBehind {
            drawLine(
                color = color,
                strokeWidth = borderWidthPx,
                start = Offset(0f, -(borderWidthPx / 2)),
                end = Offset(size.width, -(borderWidthPx / 2))
            )
        }
    )
}


@Composable
fun Modifier.bottomBorder(
    width: Dp = 1.dp,
    color: Color = navy100
): Modifier {
    val borderWidthPx = with(LocalDensity.current) { width.toPx() }

    return this.then(
        Modifier.drawBehind {
            drawLine(
                color = color,
                strokeWidth = borderWidthPx,
                start = Offset(0f, size.height + borderWidthPx / 2),
                end = Offset(size.width, size.height + borderWidthPx / 2)
            )
        }
    )
}
