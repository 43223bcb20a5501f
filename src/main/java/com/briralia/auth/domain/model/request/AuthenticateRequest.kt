package com.briralia.auth.domain.model.request

/**
 * The user's log-in credentials.
 */
data class AuthenticateRequest(
    val email: String,
    val password: String
)
