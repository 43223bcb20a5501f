/*
 * Makes an element clickable without any visual press feedback.
 */
package com.briralia.core.presentation.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.rippleLessClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // The remembered source lets the click handling keep its interaction state across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // With a null indication, nothing is drawn on press, but clicks and enabled still behave
    // normally.
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() },
        enabled = enabled
    )
}
