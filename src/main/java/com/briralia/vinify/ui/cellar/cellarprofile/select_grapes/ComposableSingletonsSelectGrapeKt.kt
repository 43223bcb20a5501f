/*
 * Holds one composable lambda that draws the toolbar back-arrow icon with navy tint and no content
 * description, kept in an object property so the same lambda instance is reused.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.briralia.vinify.R

internal object ComposableSingletonsSelectGrapeKt {

    // Back arrow icon used in the grape selection toolbar
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_toolbar_arrow_back),
            contentDescription = null,
            tint = colorResource(R.color.navy_800)
        )
    }
}
