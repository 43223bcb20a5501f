/*
 * Wires the entry screen to its Hilt-provided view model, collecting UI and dialog state with
 * lifecycle awareness and observing one-off navigation events. Google credentials from the screen
 * go to the view model, which answers with an event that either opens user type selection by deep
 * link or leaves the auth graph. The whole screen is wrapped in a StatefulDialog driven by the
 * dialog state.
 */
package com.briralia.auth.presentation.entry

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.auth.R
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents

@Composable
fun EntryRoute() {
    val fragmentNavController = rememberComposableFragmentNavController()
    val systemUiController = rememberSystemUiController()
    val entryViewModel = hiltViewModel<EntryViewModel>()
    val entryUiState by entryViewModel.uiState.collectAsStateWithLifecycle()
    val dialogUiState by entryViewModel.dialogUiState.collectAsStateWithLifecycle()
    val navigationEvent = entryViewModel.navigationEvent

    // The when is exhaustive over the sealed interface, so adding an event type forces a new
    // branch here.
    ObserveAsEvents(navigationEvent) { event ->
        when (event) {
            is EntryNavigationEvent.NavigateToSelectUserType -> {
                /** Deep link to the select user type screen, carrying the Google ID token */
                val deepLinkRequest =
                    "vinify-app://create-account/select_user_type?googleIdToken=${event.googleIdToken}"
                val deepLinkRequestUri = Uri.parse(deepLinkRequest)
                // The request is built from the URI alone, so the destination is matched by its
                // deep link pattern rather than by an action ID.
                val deepLinkRequestObject = NavDeepLinkRequest.Builder
                    .fromUri(deepLinkRequestUri)
                    .build()

                fragmentNavController.navigate(deepLinkRequestObject)
            }

            is EntryNavigationEvent.NavigateToMainGraph -> {
                // Passing true pops the auth graph itself too, so no auth screen remains on the
                // back stack.
                fragmentNavController.popBackStack(R.id.auth_nav_graph, true)
            }
        }
    }

    /**
     * While this screen is shown, the system bars are transparent, the navigation bar is black
     * and the status bar is hidden; the defaults are restored when the screen leaves composition.
     */
    DisposableEffect(true) {
        // Setting both bars first and then overriding the navigation bar leaves the status bar
        // transparent and the navigation bar black.
        systemUiController.setSystemBarsColor(Color.Transparent)
        systemUiController.setNavigationBarColor(Color.Black)
        systemUiController.isStatusBarVisible = false

        onDispose {
            systemUiController.setSystemBarsColor(Color.White)
            systemUiController.setNavigationBarColor(Color.White)
            systemUiController.isStatusBarVisible = true
        }
    }

    StatefulDialog(
        uiState = dialogUiState,
        onDismiss = entryViewModel::onDismissErrorDialog
    ) {
        EntryScreen(
            uiState = entryUiState,
            onCloseClick = fragmentNavController::navigateUp,
            onContinueWithEmailClick = {
                fragmentNavController.navigate(EntryRouteDirections.actionEntryScreenToEnterEmailScreen())
            },
            onCredentialReceive = entryViewModel::signInWithGoogleIdToken
        )
    }
}
