package com.briralia.auth.data.model.dto.request

/**
 * The address the confirmation mail is sent to again.
 */
data class EmailVerificationRequestDto(
    val email: String
)
