package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import kotlin.math.roundToInt

/**
 * A top bar holding any content; with a scrollBehavior it slides out of view as the list scrolls
 * and its colour follows how much content is under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    colors: AppTopBarColors = AppTopBarDefaults.topAppBarColors(),
    content: @Composable () -> Unit,
) {
    val state = scrollBehavior?.state
    Layout(
        content = { Column { content() } },
        modifier = modifier
            .background(colors.containerColor(state?.overlappedFraction ?: 0f))
            .clipToBounds()
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints.copy(minHeight = 0))
        // The bar may hide by its whole height.
        if (state != null && state.heightOffsetLimit != -placeable.height.toFloat()) {
            state.heightOffsetLimit = -placeable.height.toFloat()
        }
        val offset = state?.heightOffset?.roundToInt() ?: 0
        layout(placeable.width, (placeable.height + offset).coerceAtLeast(0)) {
            placeable.place(0, offset)
        }
    }
}
