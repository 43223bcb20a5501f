/*
 * Draws a Material 3 switch whose checked state belongs to the caller. When checked it shows a
 * white thumb on a red track, and when unchecked a white thumb on a navy track.
 */
package com.briralia.core.presentation.components

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.red500

@Composable
fun SwitchButton(isChecked: Boolean, onSwitchChange: (Boolean) -> Unit) {
    // Setting the minimum interactive size to zero removes Material's enlarged touch area, so the
    // switch takes only its drawn size. It flips only when the caller passes a new isChecked.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        Switch(
            checked = isChecked,
            onCheckedChange = { onSwitchChange(it) },
            enabled = true,
            colors = SwitchDefaults.colors().copy(
                checkedThumbColor = Color.White,
                checkedTrackColor = red500,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = navy500,
            )
        )
    }
}
