/*
 * Wraps the Material 3 checkbox in a smaller version that uses a caller-chosen ticked colour and a
 * fixed navy unticked colour.
 */
package com.briralia.core.presentation.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.red500

@Composable
fun TickBox(
    modifier: Modifier = Modifier,
    isTicked: Boolean,
    onTickChange: (Boolean) -> Unit,
    tickColor: Color,
) {

    // Setting the minimum interactive size to 0.dp stops the checkbox from padding itself out to
    // the default touch target.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        Checkbox(
            checked = isTicked,
            onCheckedChange = onTickChange,
            modifier = Modifier.scale(0.8f).then(modifier),
            colors = CheckboxDefaults.colors(
                checkedColor = tickColor,
                uncheckedColor = navy500
            )
        )
    }
}

@Preview
@Composable
private fun TickBoxPreview() {
    // This preview shows only the unticked state, so tickColor has no visible effect here.
    TickBox(
        isTicked = false,
        onTickChange = {},
        tickColor = red500
    )
}
