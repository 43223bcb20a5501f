package com.briralia.auth.presentation.createaccount

/**
 * Where account creation goes once the sign-up request is answered.
 */
sealed interface CreateAccountNavigationEvent {
    /**
     * A Google sign-up returns a session, so the user is signed in and the auth flow is left.
     */
    data object NavigateToMainGraph : CreateAccountNavigationEvent

    /**
     * An e-mail sign-up must confirm the address first.
     */
    data class NavigateToVerifyEmail(val email: String) : CreateAccountNavigationEvent
}
