/*
 * Draws a small user icon as a badge beside a wine item, but only for wines whose summary has
 * isCustom set. Otherwise it draws nothing.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.vinify.R

internal class CellarProfileWineItemCustomBadge(
    private val wine: CellarProfileUiState.WineSummary
) {
    @Composable
    fun Content() {
        if (wine.isCustom) {
            // contentDescription is null, so accessibility services skip this icon. The background
            // is applied before the padding, so the rounded navy fill covers the whole badge and
            // the icon sits 1dp inside it.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_cellar_user),
                contentDescription = null,
                modifier = Modifier
                    .background(color = colorResource(id = R.color.navy_200), shape = RoundedCornerShape(4.dp))
                    .padding(1.dp)
            )
        }
    }
}
