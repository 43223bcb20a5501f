/*
 * Builds the step's arguments from a SavedStateHandle, which must hold the e-mail.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The e-mail entered on the sign-in step, under the key "email".
 */
data class EnterBasicInfoRouteArgs(
    val email: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterBasicInfoRouteArgs =
            EnterBasicInfoRouteArgs(
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            )
    }
}
