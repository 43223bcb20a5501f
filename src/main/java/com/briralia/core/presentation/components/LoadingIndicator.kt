/*
 * Wraps the Material 3 circular progress indicator with a Red500 default colour, a 4 dp stroke and
 * rounded stroke ends.
 */
package com.briralia.core.presentation.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.Red500

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Red500,
    strokeWidth: Dp = 4.dp,
) {
    // No progress value is given, so the indicator spins indefinitely. Size and placement come
    // only from the caller's modifier.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        strokeCap = StrokeCap.Round,
    )
}
