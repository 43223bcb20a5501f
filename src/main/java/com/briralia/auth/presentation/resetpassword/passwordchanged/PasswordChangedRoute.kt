/*
 * Connects the password-changed screen to navigation, so its continue-to-sign-in button moves the
 * user from this screen into the sign-in graph.
 */
package com.briralia.auth.presentation.resetpassword.passwordchanged

import androidx.compose.runtime.Composable

import com.briralia.core.presentation.state.rememberComposableFragmentNavController

@Composable
internal fun PasswordChangedRoute() {
    val navController = rememberComposableFragmentNavController()

    PasswordChangedScreen(
        onContinueToSignInClick = {
            navController.navigate(
                PasswordChangedRouteDirections.actionPasswordChangedScreenToSignInGraph()
            )
        }
    )
}
