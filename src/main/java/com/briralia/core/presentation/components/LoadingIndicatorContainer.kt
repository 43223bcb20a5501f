/*
 * Shows a full-screen loading state: a white box fills all available space with a centred
 * LoadingIndicator. Colour and stroke width pass straight through, and the colour defaults to
 * Navy800 instead of Red500.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.Navy800

@Composable
fun LoadingIndicatorContainer(
    modifier: Modifier = Modifier,
    color: Color = Navy800,
    strokeWidth: Dp = 4.dp,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .then(modifier)
    ) {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = color,
            strokeWidth = strokeWidth,
        )
    }
}
