/*
 * Maps a resend-verification request to the body for auth/verification-mail, carrying over only
 * the email.
 */
package com.briralia.auth.data.model.dto.request

import com.briralia.auth.domain.model.request.ResendVerificationEmailRequest

fun ResendVerificationEmailRequest.toEmailVerificationRequestDto(): EmailVerificationRequestDto =
    EmailVerificationRequestDto(
        email = email
    )
