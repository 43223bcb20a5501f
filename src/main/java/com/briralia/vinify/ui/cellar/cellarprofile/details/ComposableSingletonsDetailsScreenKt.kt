/*
 * Holds fixed composable lambdas, each built once when the object is first used, so every caller
 * passes the same instance as slot content: warning images, right chevrons, a rounded shimmer
 * placeholder and an add-photo label. Every image passes a null contentDescription, so
 * accessibility services treat them as decorative.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.presentation.components.shimmerEffectBrush
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R

internal object `ComposableSingletons$DetailsScreenKt` {
    /**
     * The receiver is AnimatedVisibilityScope, so this can only serve as the content lambda of an
     * AnimatedVisibility call.
     */
    internal val warningIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_warning), contentDescription = null)
    }

    /**
     * Same content as warningIcon. Both stay as separate values, so changing one does not change
     * the other.
     */
    internal val secondWarningIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_warning), contentDescription = null)
    }

    /**
     * Loads the drawable as an ImageVector through vectorResource rather than as a painter, so the
     * resource must be a vector drawable.
     */
    internal val warningCircleIcon: @Composable () -> Unit = {
        Image(ImageVector.vectorResource(id = R.drawable.ic_warning_circle_red), contentDescription = null)
    }

    internal val chevronIcon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_chevron_right), contentDescription = null)
    }

    internal val secondChevronIcon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_chevron_right), contentDescription = null)
    }

    /**
     * Draws a fixed 64 dp square with 8 dp rounded corners, filled by the shimmer brush; the
     * ColumnScope receiver means it can only be placed inside a Column.
     */
    internal val photoShimmer: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.size(64.dp).background(shimmerEffectBrush(), shape = RoundedCornerShape(8.dp)))
    }

    /**
     * The label comes from string resources, so it follows the device locale.
     */
    internal val addPhotoText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.add_photo), style = MaterialTheme.typography.roboto.b0Regular, color = colorResource(id = R.color.navy_600))
    }

    internal val thirdChevronIcon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_chevron_right), contentDescription = null)
    }
}
