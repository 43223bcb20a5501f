/*
 * Immutable screen state holding the email field and a loading flag.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail

import com.briralia.core.domain.model.input.FieldState

data class EnterRecoveryEmailUiState(
    val emailFieldState: FieldState = FieldState(),
    val isLoading: Boolean = false
)
