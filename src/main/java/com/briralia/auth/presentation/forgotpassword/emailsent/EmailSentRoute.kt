/*
 * Shows the e-mail-sent screen inside a StatefulDialog driven by the view model's dialog state.
 * The open-mail button starts a mail app from the current context without going through the view
 * model. Resend and dialog dismissal go to the view model. Both states are collected with
 * lifecycle awareness, so collection pauses while the screen is below the started state.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.util.openMailApp

@Composable
fun EmailSentRoute() {
    val context = LocalContext.current
    val viewModel: EmailSentViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by viewModel.dialogUiState.collectAsStateWithLifecycle()

    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = viewModel::onDismissErrorDialog,
    ) {
        EmailSentScreen(
            uiState = uiState,
            onOpenMailAppClick = { context.openMailApp() },
            onResendRecoveryEmailClick = { viewModel.onResendRecoveryEmailClick() },
        )
    }
}
