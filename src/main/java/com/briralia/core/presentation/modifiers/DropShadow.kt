/*
 * Draws a blurred, offset copy of the given shape behind the content, so it shows as a shadow.
 */
package com.briralia.core.presentation.modifiers

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.nativePaint
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dropShadow(
    shape: Shape,
    color: Color = Color.Black.copy(alpha = 0.2f),
    blur: Dp = 4.dp,
    offsetY: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
): Modifier = this.drawBehind {
    // Spread only enlarges the size while the origin stays at 0,0, so a 100x50 box with 4 px
    // spread gets a 104x54 outline that grows right and down.
    val shadowSize = this.size.copy(
        width = this.size.width + spread.toPx(),
        height = this.size.height + spread.toPx()
    )
    val outline = shape.createOutline(shadowSize, layoutDirection, this)

    val shadowPaint = Paint().apply {
        this.color = color
        // Blur uses the platform BlurMaskFilter with the radius in pixels; zero blur leaves a hard
        // edge.
        if (blur.toPx() > 0) {
            nativePaint.apply {
                maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
        }
    }

    drawContext.canvas.apply {
        // save and restore keep the translation from shifting anything drawn afterwards.
        save()
        translate(offsetX.toPx(), offsetY.toPx())
        drawOutline(outline, shadowPaint)
        restore()
    }
}
