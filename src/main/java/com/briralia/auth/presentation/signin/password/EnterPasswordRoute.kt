/*
 * Wires the password step. The view model's states feed the screen inside a StatefulDialog, and
 * password edits, sign-in and dialog dismissal go straight to the view model. Back and
 * forgot-password navigate through the controller from rememberComposableFragmentNavController.
 * Sign-in success arrives as a navigation event rather than as state, so it is handled apart from
 * the UI state.
 */
package com.briralia.auth.presentation.signin.password

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.auth.R
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents

@Composable
fun EnterPasswordRoute() {
    val navController = rememberComposableFragmentNavController()

    val viewModel: EnterPasswordViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by viewModel.dialogUiState.collectAsStateWithLifecycle()

    // The when covers the one event type; a new event subtype must get a branch here, because the
    // when must list every subtype of the sealed interface.
    ObserveAsEvents(viewModel.navigationEvent) {
        when (it) {
            // Signed in: the whole auth graph leaves the back stack; when a mail's link started the app,
            // nothing is left under it and home opens.
            EnterPasswordNavigationEvent.NavigateToMainGraph -> {
                // With inclusive set to true, the auth graph's own entry is popped as well as
                // every screen above it.
                navController.popBackStack(R.id.auth_nav_graph, true)
                if (navController.currentDestination == null) navController.navigate(Uri.parse("vinify-app://home"))
            }
        }
    }

    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = viewModel::onDismissErrorDialog,
    ) {
        EnterPasswordScreen(
            uiState = uiState,
            onBackClick = { navController.navigateUp() },
            onPasswordChange = viewModel::onPasswordChange,
            onSignInClick = viewModel::onSignInClick,
            onForgotPasswordClick = {
                navController.navigate(R.id.action_enterPasswordScreen_to_forgotPasswordGraph)
            },
        )
    }
}
