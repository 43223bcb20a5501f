/*
 * Shows an abbreviated price as navy Roboto body text with a fixed "kr " prefix, and WineKrPrice
 * places it beside an icon.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.data.models.formatNumberWithAbbreviation

@Composable
fun KrPriceText(
    value: Double
) {
    // Unlike BoughtPriceText and SellPriceText, the prefix is written inline here rather than
    // taken from a string resource.
    Text(
        text = "kr ${value.formatNumberWithAbbreviation()}",
        color = colorResource(R.color.navy_800),
        style = MaterialTheme.typography.roboto.b1Regular
    )
}
