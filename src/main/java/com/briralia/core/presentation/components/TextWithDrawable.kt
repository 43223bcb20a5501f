/*
 * Lays out a text slot and an optional drawable slot side by side in a vertically centred row,
 * with a fixed gap between them. The drawable goes before or after the text depending on
 * drawablePosition. When onClick is given, the whole row becomes clickable without a ripple. When
 * disabled, the row ignores clicks and is dimmed to the disabled alpha.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleLessClickable

@Composable
fun TextWithDrawable(
    modifier: Modifier = Modifier,
    text: @Composable () -> Unit,
    drawable: @Composable (() -> Unit)?,
    drawablePosition: TextDrawablePosition = TextDrawablePosition.LEFT,
    spacing: Dp = dimensionResource(id = R.dimen.spacing_4dp),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .then(
                onClick?.let {
                    Modifier.rippleLessClickable(
                        enabled = enabled,
                        onClick = it
                    )
                } ?: Modifier
            )
            .then(modifier)
            .alpha(if (enabled) 1f else ContentAlpha.disabled),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each branch draws the drawable only when its position matches. With a null drawable the
        // row holds just the text, and spacedBy adds no gap.
        if (drawablePosition == TextDrawablePosition.LEFT) {
            drawable?.let {
                it()
            }
        }

        text()

        if (drawablePosition == TextDrawablePosition.RIGHT) {
            drawable?.let {
                it()
            }
        }
    }
}
