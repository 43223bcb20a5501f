/*
 * Shows a circular Material progress spinner in the navy_800 color, passing through the caller's
 * modifier and stroke width, which defaults to the standard Material indicator width.
 */
package com.briralia.vinify.ui.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import com.briralia.vinify.R

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = colorResource(id = R.color.navy_800),
        strokeWidth = strokeWidth,
    )

}
