/*
 * Lays out a header above a body in a full-size Box and slides the header upward, by at most its
 * own height, as the body scrolls. A NestedScrollConnection feeds vertical scroll deltas into a
 * saved offset, which is clamped between minus the measured header height and zero. It reports
 * back to the scrolling child how much of each delta was consumed. The header is drawn at that
 * offset and the body just below the header's visible edge, so they move together. The behaviour
 * decides whether downward scroll reveals the header before or after the child scrolls.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Composable
fun CollapsingLayout(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    behaviour: CollapsingBehaviour = CollapsingBehaviour.SHOW_ON_SCROLL,
    modifier: Modifier = Modifier,
) {
    // Both values are kept across recreation through rememberSaveable; the offset stays in
    // [-height, 0], where 0 shows the whole header and -height hides it.
    val collapsingTopHeight = rememberSaveable { mutableFloatStateOf(0f) }
    val offsetY = rememberSaveable { mutableFloatStateOf(0f) }

    // Moves the top part within [-height, 0] and returns the part of the scroll it consumed.
    fun calculateOffset(
        available: Offset,
    ): Offset {
        val offset = offsetY.floatValue
        val newOffset = (offset + available.y).coerceIn(-collapsingTopHeight.floatValue, 0f)
        offsetY.floatValue = newOffset

        return Offset(x = 0f, y = newOffset - offset)
    }

    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                return when (behaviour) {
                    CollapsingBehaviour.HIDE_ON_SCROLL -> {
                        // Upward scroll (negative y) goes to the header until it is fully hidden;
                        // downward scroll is left to the child and reaches the header only in
                        // onPostScroll.
                        if (available.y < 0 && offsetY.floatValue == -collapsingTopHeight.floatValue) Offset.Zero
                        else if (available.y >= 0) Offset.Zero
                        else calculateOffset(available)
                    }
                    CollapsingBehaviour.SHOW_ON_SCROLL -> {
                        // Downward scroll first reveals the header while any of it is hidden: with
                        // height 200, offset -50 and available 80, the offset becomes 0 and 50 is
                        // consumed, leaving 30 for the child.
                        if (available.y >= 0 && offsetY.floatValue != 0f) calculateOffset(available)
                        else if (available.y >= 0) Offset.Zero
                        else if (available.y < 0 && offsetY.floatValue == -collapsingTopHeight.floatValue) Offset.Zero
                        else calculateOffset(available)
                    }
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Only downward scroll the child could not use moves the header back down, and
                // only while the header is not fully shown.
                return if (available.y <= 0) Offset.Zero
                else if (offsetY.floatValue == 0f) Offset.Zero
                else calculateOffset(available)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection),
    ) {
        // The measured height sets the collapse range; the lambda form of offset reads the state
        // during placement, so scrolling moves the header without recomposing it.
        Box(
            modifier = Modifier
                .onSizeChanged { size ->
                    collapsingTopHeight.floatValue = size.height.toFloat()
                }
                .offset { IntOffset(x = 0, y = offsetY.floatValue.roundToInt()) },
        ) {
            collapsingTop()
        }

        Box(
            modifier = Modifier.offset {
                // The body sits under the header's visible bottom edge, so a height of 200 and an
                // offset of -50 place it at y 150.
                IntOffset(
                    x = 0,
                    y = (collapsingTopHeight.floatValue + offsetY.floatValue).roundToInt(),
                )
            },
        ) {
            bodyContent()
        }
    }
}
