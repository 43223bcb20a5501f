/*
 * Connects the enter-recovery-email screen to its Hilt-provided view model. Screen and dialog
 * state come from the view model's flows. User input goes back to view model handlers. A one-time
 * navigation event opens the email-sent screen with the entered email as its argument. The screen
 * is drawn inside StatefulDialog, which gets the dialog state and sends dismissals to the view
 * model.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents

@Composable
fun EnterRecoveryEmailRoute() {

    val navController = rememberComposableFragmentNavController()
    val enterRecoveryEmailViewModel = hiltViewModel<EnterRecoveryEmailViewModel>()
    // Collection follows the composition's lifecycle, so updates are only collected while the
    // lifecycle is at least STARTED.
    val uiState by enterRecoveryEmailViewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by enterRecoveryEmailViewModel.dialogUiState.collectAsStateWithLifecycle()

    // One time events
    ObserveAsEvents(enterRecoveryEmailViewModel.navigationEvent) { event ->
        when (event) {
            is EnterRecoveryEmailNavigationEvent.NavigateToEmailSent -> {
                // The email from the event becomes the destination's "email" argument.
                val action = EnterRecoveryEmailRouteDirections.actionEnterRecoveryEmailScreenToEmailSentScreen(event.email)
                navController.navigate(action)
            }
        }
    }

    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = enterRecoveryEmailViewModel::onDismissErrorDialog
    ) {
        EnterRecoveryEmailScreen(
            uiState = uiState,
            onBackClick = { navController.navigateUp() },
            onEmailChange = enterRecoveryEmailViewModel::onEmailChange,
            onSendRecoveryEmailClick = enterRecoveryEmailViewModel::onSendRecoveryEmailClick
        )
    }
}
