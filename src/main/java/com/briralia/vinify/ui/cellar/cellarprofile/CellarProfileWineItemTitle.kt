/*
 * Shows a wine item's title in bold as the wine name followed by its vintage.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.briralia.core.ui.theme.roboto

import com.briralia.vinify.R

internal class CellarProfileWineItemTitle(
    private val wine: CellarProfileUiState.WineSummary
) {
    @Composable
    fun Content() {
        // A vintage of zero or less is left out, but the space is kept: a vintage of 2018 gives
        // "name 2018", while 0 gives "name " with a trailing space.
        Text(
            text = "${wine.wineName} ${if (wine.vintage > 0) wine.vintage else ""}",
            color = colorResource(id = R.color.navy_800),
            style = MaterialTheme.typography.roboto.b0Bold
        )
    }
}
