/*
 * Shows a sell price as one navy Roboto body text line, matching BoughtPriceText in color and
 * style.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.data.models.formatNumberWithAbbreviation

@Composable
fun SellPriceText(
    value: Double
) {
    // The abbreviated value fills the sell_kr string resource, and only that resource differs from
    // BoughtPriceText.
    Text(
        text = stringResource(R.string.sell_kr, value.formatNumberWithAbbreviation()),
        color = colorResource(R.color.navy_800),
        style = MaterialTheme.typography.roboto.b1Regular
    )
}
