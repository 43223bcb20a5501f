/*
 * Pairs a password field's input and error state with its PasswordAssessment, both
 * default-constructed, so the state can be built without arguments.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice

import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment

data class PasswordInputState(
    val passwordFieldState: FieldState = FieldState(),
    val passwordAssessment: PasswordAssessment = PasswordAssessment(),
)
