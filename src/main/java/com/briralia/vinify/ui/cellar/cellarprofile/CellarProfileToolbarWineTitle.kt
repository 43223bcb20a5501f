/*
 * Shows the wine name in the toolbar as one centered line that ends in an ellipsis when it is too
 * long. Content runs inside an AnimatedVisibilityScope, so the title appears and disappears with
 * the surrounding animation.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.briralia.core.ui.theme.roboto

import com.briralia.vinify.R

internal class CellarProfileToolbarWineTitle(
    private val wineName: String?
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // When wineName is null nothing is emitted, and the animated area stays empty.
        if (wineName != null) {
            Text(
                text = wineName,
                color = colorResource(id = R.color.navy_800),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.roboto.a1Bold
            )
        }
    }
}
