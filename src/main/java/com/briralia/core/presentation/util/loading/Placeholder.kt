/*
 * Draws a loading placeholder over a composable: a filled shape and, optionally, an animated
 * highlight on top. PlaceholderHighlight supplies the animation timing and, for each progress
 * value, the brush to paint, and shimmer is one such highlight. The placeholder modifier runs an
 * infinite 0-to-1 transition and, at each draw, fills the shape's outline in color, then paints
 * the highlight's brush for the current progress.
 */
package com.briralia.core.presentation.util.loading

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

/**
 * A highlight drawn over a placeholder; progress runs from 0 to 1 and repeats.
 */
interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>
    fun brush(progress: Float, width: Float): Brush

    companion object
}

/**
 * A band of highlightColor sweeping from left to right.
 */
fun PlaceholderHighlight.Companion.shimmer(highlightColor: Color): PlaceholderHighlight =
    object : PlaceholderHighlight {
        // Each cycle waits 200 ms, then sweeps over 1700 ms and restarts from progress 0.
        override val animationSpec = infiniteRepeatable<Float>(tween(durationMillis = 1700, delayMillis = 200))
        override fun brush(progress: Float, width: Float): Brush {
            // The band is one width wide and its center moves from -width to 2*width, so it starts
            // and ends fully outside the bounds; with width 100, progress 0 puts it at -150..-50,
            // 0.5 at 0..100 and 1 at 150..250.
            val center = -width + progress * 3 * width
            return Brush.linearGradient(
                colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
                start = Offset(center - width / 2, 0f),
                end = Offset(center + width / 2, 0f),
            )
        }
    }

/**
 * While visible, covers the content with a shape in color and, if given, the animated highlight.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape,
    highlight: PlaceholderHighlight? = null,
): Modifier = if (!visible) this else composed {
    val progress by rememberInfiniteTransition(label = "placeholder").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = highlight?.animationSpec ?: infiniteRepeatable(tween(1000)),
        label = "placeholder progress",
    )
    // drawContent is never called, so while visible the wrapped content is not drawn at all, only
    // the shape.
    drawWithContent {
        val outline: Outline = shape.createOutline(size, layoutDirection, this)
        drawOutline(outline, color)
        highlight?.let { drawOutline(outline, it.brush(progress, size.width)) }
    }
}
