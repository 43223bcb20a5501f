/*
 * Shows a drinking window as a small tinted icon followed by its formatted text, or shows nothing
 * when there is no window. The icon, its tint and the text all come from helpers that extend the
 * window. The composable passes the icon and text to TextWithDrawable, which places them apart by
 * the spacing_2dp dimension. A preview renders one sample window.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.presentation.util.formatDrinkingWindow
import com.briralia.core.presentation.util.formatDrinkingWindowWithAbbreviation
import com.briralia.core.presentation.util.drinkingWindowColor
import com.briralia.core.presentation.util.drinkingWindowIconRes
import com.briralia.core.ui.theme.roboto

@Composable
fun DrinkingWindowIndicator(
    modifier: Modifier = Modifier,
    drinkingWindow: DrinkingWindow?,
    includeYearAbbreviation: Boolean = true
) {
    // A null window emits no UI at all, so callers can pass an optional value without checking it
    // first.
    drinkingWindow ?: return

    // The colour is read once here and used only as the icon's tint.
    val color = drinkingWindow.drinkingWindowColor

    return TextWithDrawable(
        modifier = modifier,
        drawable = {
            Icon(
                imageVector = ImageVector.vectorResource(id = drinkingWindow.drinkingWindowIconRes),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = color,
            )
        },
        spacing = dimensionResource(id = R.dimen.spacing_2dp),
        text = {
        Text(
            text = if (includeYearAbbreviation) {
                // includeYearAbbreviation defaults to true, so this branch is used unless the
                // caller opts out.
                drinkingWindow.formatDrinkingWindowWithAbbreviation()
            } else {
                drinkingWindow.formatDrinkingWindow()
            },
            style = MaterialTheme.typography.roboto.b0Regular,
        )
        }
    )
}

@Phone
@Composable
private fun DrinkingWindowIndicatorPreview() {
    // Only the window is passed, so the modifier and abbreviation flag keep their defaults.
    DrinkingWindowIndicator(
        drinkingWindow = DrinkingWindow(1918, 2040)
    )
}
