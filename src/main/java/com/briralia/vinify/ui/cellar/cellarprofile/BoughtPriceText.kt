/*
 * Shows a bought price as one navy Roboto body text line, with the value abbreviated by
 * formatNumberWithAbbreviation.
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
fun BoughtPriceText(
    value: Double
) {
    // The formatted value fills the bought_kr string resource, so the wording around the number
    // comes from resources, not from this code.
    Text(
        text = stringResource(R.string.bought_kr, value.formatNumberWithAbbreviation()),
        color = colorResource(R.color.navy_800),
        style = MaterialTheme.typography.roboto.b1Regular
    )
}
