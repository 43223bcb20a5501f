/*
 * Makes an element clickable and shows a bounded Navy50 ripple when it is pressed.
 */
package com.briralia.core.presentation.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.briralia.core.ui.theme.Navy50

@Composable
fun Modifier.rippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    // The remembered source keeps press and ripple state attached to this call site across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The enabled flag is passed through, so a disabled element ignores taps and shows no ripple.
    return clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = true, color = Navy50),
        onClick = onClick,
        enabled = enabled,
    )
}
