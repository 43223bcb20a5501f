/*
 * Two composable overloads draw the given content and, when an error flag is set, show an alert
 * dialog over it with the error message and a "Dismiss" text button. One overload reads the flag
 * from a UiState.DialogUiState; the other takes a plain Boolean and also gives the dialog a white
 * container. Each keeps a local visibility state seeded from the flag. Dismissing calls onDismiss
 * and hides the dialog locally.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.uistate.UiState
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

@Composable
fun StatefulDialog(
    uiState: UiState.DialogUiState,
    errorMessage: String = stringResource(R.string.core_network_error_unknown),
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Keying remember on isError rebuilds the state whenever the flag changes. So a false-to-true
    // change shows the dialog again. After a dismiss, the dialog stays hidden while the flag
    // remains true, until it flips to false and back.
    val showErrorDialog = remember(uiState.isError) { mutableStateOf(uiState.isError) }
    if (showErrorDialog.value) {
        AlertDialog(
            onDismissRequest = {
                onDismiss()
                showErrorDialog.value = false
            },
            confirmButton = {},
            dismissButton = {
                Text(
                    text = "Dismiss",
                    modifier = Modifier
                        .rippleLessClickable {
                            // Tapping outside and tapping "Dismiss" both run onDismiss first and
                            // then clear the local flag, so the caller is notified either way.
                            onDismiss()
                            showErrorDialog.value = false
                        },
                    color = Red500,
                    style = MaterialTheme.typography.roboto.b0Bold
                )
            },
            title = {},
            text = {
                Text(
                    text = errorMessage,
                    style = MaterialTheme.typography.roboto.b0Regular
                )
            },
            shape = RoundedCornerShape(10.dp)
        )
    }
    // Content is composed whether or not the error dialog is showing.
    content()
}

/**
 * Behaves like the UiState overload but takes the flag directly.
 */
@Composable
fun StatefulDialog(
    isError: Boolean,
    errorMessage: String = stringResource(R.string.core_network_error_unknown),
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Same keying as the other overload, so a dismissed dialog returns only after isError changes.
    val showErrorDialog = remember(isError) { mutableStateOf(isError) }
    if (showErrorDialog.value) {
        AlertDialog(
            onDismissRequest = {
                onDismiss()
                showErrorDialog.value = false
            },
            confirmButton = {},
            dismissButton = {
                Text(
                    text = "Dismiss",
                    modifier = Modifier
                        .rippleLessClickable {
                            onDismiss()
                            showErrorDialog.value = false
                        },
                    color = Red500,
                    style = MaterialTheme.typography.roboto.b0Bold
                )
            },
            title = {},
            text = {
                Text(
                    text = errorMessage,
                    style = MaterialTheme.typography.roboto.b0Regular
                )
            },
            shape = RoundedCornerShape(10.dp),
            containerColor = Color.White
        )
    }
    // The wrapped content always stays on screen beneath the dialog.
    content()
}
