package com.briralia.auth.data.model.dto.request

/**
 * The address the recovery mail is sent to.
 */
data class PasswordRecoveryRequestDto(
    val email: String
)
