/*
 * Reads the e-mail argument for the password step out of saved state.
 */
package com.briralia.auth.presentation.signin.password

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The e-mail entered on the previous step, under the key "email".
 */
data class EnterPasswordRouteArgs(
    val email: String
) : NavArgs {
    companion object {
        /**
         * Throws IllegalArgumentException when "email" is absent or null, since no default exists;
         * the step can't be built without it.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterPasswordRouteArgs =
            EnterPasswordRouteArgs(
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            )
    }
}
