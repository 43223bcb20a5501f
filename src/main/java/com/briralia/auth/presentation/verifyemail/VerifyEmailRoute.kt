/*
 * Composable route for the email verification screen. It reads screen state and dialog state from
 * a Hilt-provided view model and runs token verification each time the lifecycle resumes.
 * Navigation events from the view model become fragment navigation actions. An error in either
 * state opens a dialog wrapped around the screen. Dismissing that dialog leaves for the entry
 * screen after a verification failure, and otherwise asks the view model to dismiss it.
 */
package com.briralia.auth.presentation.verifyemail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.openMailApp

@Composable
fun VerifyEmailRoute() {
    val context = LocalContext.current

    val verifyEmailNavController = rememberComposableFragmentNavController()
    val verifyEmailViewModel: VerifyEmailViewModel = hiltViewModel()
    val verifyEmailState by verifyEmailViewModel.uiState.collectAsStateWithLifecycle()

    val dialogState by verifyEmailViewModel.dialogUiState.collectAsStateWithLifecycle()

    val systemUiController = rememberSystemUiController()
    // System bar colors and status bar visibility sit directly in the composable body, so they are
    // set again on every recomposition.
    systemUiController.setSystemBarsColor(
        color = Color.White
    )
    systemUiController.setNavigationBarColor(
        color = Color.White
    )
    systemUiController.isStatusBarVisible = true

    // Keyed on Unit, so recomposition does not restart the effect, but verification runs on every
    // resume, for example when the user comes back from the mail app.
    LifecycleResumeEffect(Unit) {
        verifyEmailViewModel.verifyConfirmationEmailToken()
        onPauseOrDispose {
            // Nothing to release on pause or dispose
        }
    }

    ObserveAsEvents(verifyEmailViewModel.navigationEvent) {
        when (it) {
            VerifyEmailNavigationEvent.NavigateToSignInGraph -> verifyEmailNavController.navigate(
                VerifyEmailRouteDirections.actionVerifyEmailScreenToSignInGraph()
            )
        }
    }

    // The dialog shows when an error is reported or the verification failed, not while verification
    // is loading.
    StatefulDialog(
        isError = dialogState.isError || verifyEmailState.isVerificationError,
        errorMessage = "There was a problem with the email verification",
        onDismiss = {
            if (verifyEmailState.isVerificationError) {
                // Dismissing does not clear a verification failure; instead the user is sent on to
                // the entry screen.
                verifyEmailNavController.navigate(
                    VerifyEmailRouteDirections.actionVerifyEmailScreenToEntryScreen()
                )
            } else {
                // Any other error is handed to the view model to dismiss, and the screen stays
                // where it is.
                verifyEmailViewModel.onDismissErrorDialog()
            }
        }
    ) {
        VerifyEmailScreen(
            uiState = verifyEmailState,
            onOpenMailAppClick = {
                context.openMailApp()
            },
            onResendConfirmationEmailClick = verifyEmailViewModel::onResendConfirmationEmailClick,
        )
    }
}
