/*
 * Holds the new-password screen's state: the password field, its assessment and whether a reset
 * request is running.
 */
package com.briralia.auth.presentation.resetpassword.newpassword

import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment

data class NewPasswordUiState(
    val passwordFieldState: FieldState = FieldState(),
    val passwordAssessment: PasswordAssessment = PasswordAssessment(),
    val isLoading: Boolean = false
)
