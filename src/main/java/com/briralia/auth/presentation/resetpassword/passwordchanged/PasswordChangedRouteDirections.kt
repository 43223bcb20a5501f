/*
 * Builds the navigation action that leads from the password-changed screen into the sign-in graph.
 */
package com.briralia.auth.presentation.resetpassword.passwordchanged

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralia.auth.R

internal class PasswordChangedRouteDirections private constructor() {

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
         */
        fun actionPasswordChangedScreenToSignInGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_passwordChangedScreen_to_signInGraph)
    }
}
