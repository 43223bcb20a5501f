package com.briralia.auth.presentation.forgotpassword.emailsent

/**
 * The UI state for the email sent screen.
 *
 * @property email The email to which the password recovery was sent.
 * @property isLoading Whether the screen is loading or not.
 */
data class EmailSentUiState(
    val email: String = "",
    val isLoading: Boolean = false
)
