/*
 * Builds the navigation action from the new-password screen to the password-changed screen.
 */
package com.briralia.auth.presentation.resetpassword.newpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.auth.R

class NewPasswordRouteDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments, only the action id.
         */
        fun actionNewPasswordScreenToPasswordChangedScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newPasswordScreen_to_passwordChangedScreen)
    }
}
