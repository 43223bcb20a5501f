/*
 * Stacks the password field above a strength meter in a start-aligned column, with 16 dp between
 * them. Both the field state and the assessment come from the caller, and typed text is only
 * passed upward.
 */
package com.briralia.auth.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment
import com.briralia.core.presentation.components.PasswordStrengthMeter

@Composable
fun PasswordInputFieldWithStrengthMeter(
    passwordFieldState: FieldState,
    passwordAssessment: PasswordAssessment,
    onPasswordChange: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        PasswordInputField(
            passwordFieldState = passwordFieldState,
            onPasswordChange = onPasswordChange
        )

        // The meter shows only the assessment passed in. It updates when the caller recomputes the
        // assessment from the new password.
        PasswordStrengthMeter(passwordAssessment = passwordAssessment)

    }
}
