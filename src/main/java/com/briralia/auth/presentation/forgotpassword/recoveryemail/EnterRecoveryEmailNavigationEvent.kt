package com.briralia.auth.presentation.forgotpassword.recoveryemail

/**
 * The recovery mail went out to this address.
 */
sealed interface EnterRecoveryEmailNavigationEvent {
    data class NavigateToEmailSent(val email: String) : EnterRecoveryEmailNavigationEvent
}
