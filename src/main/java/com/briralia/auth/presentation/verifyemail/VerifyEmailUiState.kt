/*
 * Screen state: target email, plus loading and verification failure flags.
 */
package com.briralia.auth.presentation.verifyemail

data class VerifyEmailUiState(
    val email: String? = null,
    val isLoading: Boolean = false,
    val isVerificationError: Boolean = false,
    val isVerificationLoading: Boolean = false,
)
