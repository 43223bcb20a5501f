package com.briralia.auth.domain.model.request

/**
 * The address whose confirmation mail is sent again.
 */
data class ResendVerificationEmailRequest(
    val email: String
)
