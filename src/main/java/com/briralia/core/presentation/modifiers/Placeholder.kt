/*
 * Gives any composable a loading placeholder whose look is set here, then hands the work to the
 * placeholder modifier in the loading utilities. It wraps that call in a composed block so the
 * theme can be read.
 */
package com.briralia.core.presentation.modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.briralia.core.presentation.util.loading.PlaceholderHighlight
import com.briralia.core.presentation.util.loading.placeholder
import com.briralia.core.presentation.util.loading.shimmer

fun Modifier.placeholder(
    isLoading: Boolean,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = RoundedCornerShape(4.dp),
    showShimmerAnimation: Boolean = true
): Modifier = composed {

   // When shimmer is on, the highlight takes the current theme's onTertiary color. Otherwise no
   // highlight is passed.
   val highlight = if (showShimmerAnimation) {
        PlaceholderHighlight.shimmer(
            highlightColor = MaterialTheme.colorScheme.onTertiary,
        )
    } else null

    // The Unspecified default stands for "no color chosen" and becomes light gray at 60% alpha.
    // Any explicit color passes through unchanged.
    val color = if (backgroundColor == Color.Unspecified) {
        Color.LightGray.copy(alpha = 0.6f)
    } else {
        backgroundColor
    }

    // Visibility follows isLoading directly, so the placeholder shows exactly while loading is
    // true.
    Modifier.placeholder(
        visible = isLoading,
        color = color,
        shape = shape,
        highlight = highlight
    )
}
