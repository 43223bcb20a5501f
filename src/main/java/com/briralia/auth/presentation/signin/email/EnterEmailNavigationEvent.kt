package com.briralia.auth.presentation.signin.email

/**
 * Where the e-mail step goes next: a known address signs in, a new one creates an account.
 */
sealed interface EnterEmailNavigationEvent {
    data class NavigateToEnterPassword(val email: String) : EnterEmailNavigationEvent
    data class NavigateToCreateAccountGraph(val email: String) : EnterEmailNavigationEvent
}
