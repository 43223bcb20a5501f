/*
 * Draws a 20dp three-dot icon tinted navy800 inside a padded box and calls onOptionsClick when the
 * box is tapped. The modifier chain applies the caller's modifier first, then the spacing, then
 * the click handler.
 */
package com.briralia.core.presentation.components.action_buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy800

/**
 * Modifier.then(modifier) puts the caller's modifier outermost, so any size or alignment it sets
 * wraps both the padding and the clickable area.
 */
@Composable
fun OptionsButton(
    modifier: Modifier = Modifier, onOptionsClick: () -> Unit
) {
    // Because the click modifier comes after padding in the chain, it covers only the inner area
    // around the icon, and the spacing from the dimension resources does not respond to taps.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .then(modifier)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_12dp),
                vertical = dimensionResource(id = R.dimen.spacing_8dp)
            )
            .rippleClickable(
                onClick = onOptionsClick
            )
    ) {
        // The icon size is a fixed 20dp rather than a dimension resource, so it does not change
        // with the spacing resources above.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_three_dots),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = navy800
        )
    }
}
