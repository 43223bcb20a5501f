/*
 * Shows a 20dp cheers icon tinted navy800 in a padded box that calls onTasteClick when tapped. It
 * repeats OptionsButton's layout but takes no Modifier parameter, and it uses rippleLessClickable
 * instead of rippleClickable.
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
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.navy800

@Composable
fun TasteButton(onTasteClick: () -> Unit) {
    // As in OptionsButton, padding comes before the click modifier, so only the area inside the
    // spacing responds to taps.
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier
        .padding(
            horizontal = dimensionResource(id = R.dimen.spacing_12dp),
            vertical = dimensionResource(id = R.dimen.spacing_8dp)
        )
        .rippleLessClickable(onClick = onTasteClick)
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cheers),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = navy800
        )
    }

}
