/*
 * Hosts the new-password screen: it collects the view model's screen and dialog state, paints the
 * system bars white, and turns the view model's navigation events into a move to the
 * password-changed screen.
 */
package com.briralia.auth.presentation.resetpassword.newpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.viewmodel.uistate.UiState

@Composable
fun NewPasswordRoute() {
    val controller = rememberComposableFragmentNavController()

    val viewModel = hiltViewModel<NewPasswordViewModel>()
    // Both flows are collected only while the lifecycle is at least STARTED, so updates pause
    // while the screen is in the background.
    val newPasswordUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by viewModel.dialogUiState.collectAsStateWithLifecycle()

    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(Color.White)
    systemUiController.setNavigationBarColor(Color.White)
    systemUiController.isStatusBarVisible = true

    // The when has no else branch, so any new NewPasswordNavigationEvent subtype fails to compile
    // until it gets a branch here.
    ObserveAsEvents(viewModel.navigationEvent) {
        when (it) {
            NewPasswordNavigationEvent.NavigateToPasswordChanged -> {
                controller.navigate(
                    NewPasswordRouteDirections
                        .actionNewPasswordScreenToPasswordChangedScreen(),
                )
            }
        }
    }

    // The screen is drawn as the dialog's content, and its callbacks are the view model's own
    // handlers.
    StatefulDialog(dialogUiState, onDismiss = viewModel::onDismissErrorDialog) {
        NewPasswordScreen(
            newPasswordUiState,
            onPasswordChange = viewModel::onPasswordChange,
            onNextClick = viewModel::onNextClick,
        )
    }
}
