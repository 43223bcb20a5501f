/*
 * Holds everything the email screen renders: the email field's state and the loading flag.
 */
package com.briralia.auth.presentation.signin.email

import com.briralia.core.domain.model.input.FieldState

data class EnterEmailUiState(
    val emailFieldState: FieldState = FieldState(),
    val isLoading: Boolean = false,
)
