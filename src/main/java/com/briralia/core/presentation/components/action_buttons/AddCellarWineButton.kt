/*
 * Draws a tappable add-bottle icon and holds no state of its own. Each tap goes straight to
 * onAddBottleClick, so the caller decides what adding a bottle does.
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
fun AddCellarWineButton(onAddBottleClick: () -> Unit) {
    // The padding comes before the click modifier, so it sits outside the clickable area. Only the
    // 20dp icon region responds to taps.
    Box(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            )
            .rippleLessClickable(onClick = onAddBottleClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The size and tint are fixed here. The caller can change only the click action.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_add_bottle),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = navy800
        )
    }
}
