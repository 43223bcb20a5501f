/*
 * Builds navigation directions without arguments from the verify-email screen to the sign-in graph
 * or to the entry screen, each wrapping a fixed action id from resources.
 */
package com.briralia.auth.presentation.verifyemail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralia.auth.R

public class VerifyEmailRouteDirections private constructor() {
    public companion object {
        public fun actionVerifyEmailScreenToSignInGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_verifyEmailScreen_to_signInGraph)

        public fun actionVerifyEmailScreenToEntryScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_verifyEmailScreen_to_entryScreen)
    }
}
