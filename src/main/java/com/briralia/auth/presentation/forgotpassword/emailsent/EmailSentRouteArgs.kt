/*
 * Reads the e-mail argument for the e-mail-sent step out of saved state.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The address the recovery mail went to, under the key "email".
 */
data class EmailSentRouteArgs(
    val email: String
) : NavArgs {
    companion object {
        /**
         * Throws IllegalArgumentException when the "email" key is missing or holds null, because
         * the argument has no default to fall back on.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailSentRouteArgs =
            EmailSentRouteArgs(
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            )
    }
}
