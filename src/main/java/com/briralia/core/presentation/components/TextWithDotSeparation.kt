/*
 * Lays out composable texts in one vertically centred row, with a small black dot between each
 * pair of shown texts. Null entries are dropped first, so they neither appear nor add a dot.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.R

@Composable
fun Dot(dotSize: Dp) {
    Canvas(
        modifier = Modifier.size(dotSize)
    ) {
        drawCircle(
            color = Color.Black,
            radius = size.minDimension / 2,
            center = Offset(size.width / 2, size.height / 2)
        )
    }
}

@Composable
fun TextWithDotSeparation(
    vararg texts: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    dotSize: Dp = 2.dp,
    spacing: Dp = dimensionResource(R.dimen.spacing_4dp)
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // A dot goes between consecutive texts, not before the first one
        texts.filterNotNull().forEachIndexed { index, text ->
            if (index != 0) {
                Dot(dotSize)
            }
            text()
        }
    }
}
