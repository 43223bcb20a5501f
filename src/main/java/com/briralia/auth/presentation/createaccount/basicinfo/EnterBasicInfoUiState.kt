/*
 * Immutable snapshot of the basic-info form: the carried-over email, field states for first name,
 * last name and password, and the password's current assessment.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment

data class EnterBasicInfoUiState(
    val email: String = "",
    val firstnameFieldState: FieldState = FieldState(),
    val lastnameFieldState: FieldState = FieldState(),
    val passwordFieldState: FieldState = FieldState(),
    val passwordAssessment: PasswordAssessment = PasswordAssessment(),
)
