package com.briralia.vinify.ui.cellar.cellarprofile.select_origin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.briralia.vinify.R

/** Holds the shared composable lambdas of the select-origin screen. */
object ComposableSingletonsSelectOriginKt {

    // Back-arrow icon shown in the toolbar navigation slot
    internal var backArrowIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_toolbar_arrow_back),
            contentDescription = null,
            tint = colorResource(R.color.navy_800)
        )
    }
}
