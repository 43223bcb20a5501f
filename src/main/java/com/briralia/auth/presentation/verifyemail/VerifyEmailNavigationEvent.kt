/*
 * Navigation signal from email verification toward the sign-in graph.
 */
package com.briralia.auth.presentation.verifyemail

sealed interface VerifyEmailNavigationEvent {
    data object NavigateToSignInGraph: VerifyEmailNavigationEvent
}
