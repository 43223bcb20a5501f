/*
 * Connects the email step of sign-in to its Hilt view model. Screen and dialog state are collected
 * in a lifecycle-aware way, and user actions are forwarded to the view model. One-off navigation
 * events from the view model become NavController calls that carry the entered email. The screen
 * sits inside a dialog host, and closing the error dialog is reported back to the view model.
 */
package com.briralia.auth.presentation.signin.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents

@Composable
fun EnterEmailRoute() {
    val navController = rememberComposableFragmentNavController()

    val viewModel: EnterEmailViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by viewModel.dialogUiState.collectAsStateWithLifecycle()

    // Navigation arrives as events, not state. The branch picks the password screen or the
    // create-account graph, and passes the email either way.
    ObserveAsEvents(viewModel.navigationEvent) {
        when (it) {
            is EnterEmailNavigationEvent.NavigateToEnterPassword ->
                navController.navigate(
                    EnterEmailRouteDirections.actionEnterEmailScreenToEnterPasswordScreen(email = it.email)
                )
            is EnterEmailNavigationEvent.NavigateToCreateAccountGraph ->
                navController.navigate(
                    EnterEmailRouteDirections.actionEnterEmailScreenToCreateAccountGraph(email = it.email)
                )
        }
    }

    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = viewModel::onDismissErrorDialog,
    ) {
        EnterEmailScreen(
            uiState = uiState,
            onBackClick = { navController.navigateUp() },
            onEmailChange = viewModel::onEmailChange,
            onContinueClick = viewModel::onContinueClick,
        )
    }
}
