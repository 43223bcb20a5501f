/*
 * Shows a modal alert dialog with a title, a message and two red text buttons. The confirm button
 * calls onConfirm, while the dismiss button and any outside dismissal both call onDismiss. The
 * caller controls visibility: the dialog stays on screen as long as the caller keeps composing it,
 * because neither callback hides it here.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@Composable
fun ActionDialog(
    title: String,
    text: String,
    confirmLabel: String,
    dismissLabel: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // onDismissRequest fires on a back press or a tap outside the dialog, so those paths share the
    // dismiss button's callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // drop the minimum interactive size around the button
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                // The bold style sets the confirm label apart from the dismiss label, which has
                // the same colour but regular weight.
                TextButton(onClick = onConfirm) {
                    Text(
                        text = confirmLabel,
                        color = red500,
                        style = MaterialTheme.typography.roboto.b0Bold
                    )
                }
            }
        },
        dismissButton = {
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                // The same zero minimum size is provided here so both buttons stay equally
                // compact.
                TextButton(onClick = onDismiss) {
                    Text(
                        text = dismissLabel,
                        color = red500,
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                }
            }
        },
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.roboto.a1Bold
            )
        },
        text = {
            Text(
                text = text,
                style = MaterialTheme.typography.roboto.b0Regular
            )
        },
        shape = RoundedCornerShape(10.dp),
        containerColor = Color.White
    )
}
