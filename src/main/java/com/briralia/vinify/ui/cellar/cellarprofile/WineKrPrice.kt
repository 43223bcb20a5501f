/*
 * Lays out KrPriceText with a currency exchange icon to its right, using TextWithDrawable.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CurrencyExchange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable

@Composable
fun WineKrPrice(value: Double) {
    TextWithDrawable(
        text = { KrPriceText(value) },
        drawable = { Icon(imageVector = Icons.Filled.CurrencyExchange, contentDescription = null) },
        drawablePosition = TextDrawablePosition.RIGHT
    )
}
