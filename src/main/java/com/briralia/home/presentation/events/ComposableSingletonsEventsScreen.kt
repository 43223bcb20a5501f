/*
 * Holds shared composable lambdas for the events screen: a thick section divider, a full-size
 * cropped image placeholder and a small tinted location pin.
 */
package com.briralia.home.presentation.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.navy800

/**
 * The suppression silences unused-symbol warnings for these members.
 */
@Suppress("unused")
internal object ComposableSingletonsEventsScreen {
    /**
     * Stored once as values, so reading a member returns the same lambda instance each time. This
     * one draws a 16 dp navy50 band between sections.
     */
    internal val sectionDivider: @Composable () -> Unit = {
        HorizontalDivider(
            thickness = 16.dp,
            color = navy50
        )
    }

    // Placeholder shown while the event image is loading or missing.
    internal val imagePlaceholder: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_vinify_image_placeholder),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * A 14 dp pin tinted navy800. It has no content description, so accessibility services treat
     * it as decorative.
     */
    internal val locationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_location_filled),
            contentDescription = null,
            modifier = Modifier.size(size = 14.dp),
            tint = navy800
        )
    }
}
