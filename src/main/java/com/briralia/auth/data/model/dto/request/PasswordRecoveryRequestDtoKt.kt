/*
 * Maps a password recovery request to the body for auth/password-recovery, carrying over only the
 * email.
 */
package com.briralia.auth.data.model.dto.request

import com.briralia.auth.domain.model.request.SendPasswordRecoveryEmailRequest

fun SendPasswordRecoveryEmailRequest.toPasswordRecoveryRequestDto(): PasswordRecoveryRequestDto =
    PasswordRecoveryRequestDto(
        email = email
    )
