/*
 * Body for auth/password-reset, pairing the reset token with the new password.
 */
package com.briralia.auth.data.model.dto.request

data class PasswordResetRequestDto(
    val token: String,
    val password: String
)
