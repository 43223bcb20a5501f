package com.briralia.auth.domain.model.request

/**
 * The address that asks for a password recovery mail.
 */
data class SendPasswordRecoveryEmailRequest(
    val email: String
)
