/*
 * Sealed set of navigation events the password step can emit.
 */
package com.briralia.auth.presentation.signin.password

sealed interface EnterPasswordNavigationEvent {
    data object NavigateToMainGraph : EnterPasswordNavigationEvent
}
