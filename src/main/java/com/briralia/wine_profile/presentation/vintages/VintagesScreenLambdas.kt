/*
 * Two themed pieces for the vintages screen: a share icon tinted navy800 with no content
 * description, so accessibility services treat it as decorative, and a horizontal divider in
 * navy100.
 */
package com.briralia.wine_profile.presentation.vintages

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.briralia.core.R
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800

@Composable
internal fun VintagesScreenShareIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_share),
        contentDescription = null,
        tint = navy800
    )
}

@Composable
internal fun VintagesScreenDivider() {
    HorizontalDivider(color = navy100)
}
