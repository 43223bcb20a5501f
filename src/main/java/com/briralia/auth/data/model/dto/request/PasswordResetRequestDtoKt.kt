/*
 * Copies the token and password from a domain reset request into the DTO that
 * AuthApi.resetPassword sends.
 */
package com.briralia.auth.data.model.dto.request

import com.briralia.auth.domain.model.request.PasswordResetRequest

fun PasswordResetRequest.toPasswordResetRequestDto(): PasswordResetRequestDto =
    PasswordResetRequestDto(
        token = token,
        password = password
    )
