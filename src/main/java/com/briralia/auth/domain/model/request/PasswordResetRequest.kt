/*
 * Pairs a new password with a token in one reset request.
 */
package com.briralia.auth.domain.model.request

data class PasswordResetRequest(val password: String, val token: String)
