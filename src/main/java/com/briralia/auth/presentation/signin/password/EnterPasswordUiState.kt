/*
 * Holds the password sign-in screen's field state and loading flag, both defaulted.
 */
package com.briralia.auth.presentation.signin.password

import com.briralia.core.domain.model.input.FieldState

data class EnterPasswordUiState(
    val passwordFieldState: FieldState = FieldState(),
    val isLoading: Boolean = false
)
