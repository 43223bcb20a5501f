/*
 * Renders the new-password step of password reset as a stateless Compose screen that holds no
 * state of its own. Every shown value comes from NewPasswordUiState, and user actions leave only
 * through the two callbacks. NewPasswordScreen stacks three sections inside an AppBarContainer: a
 * title and message block, a password field with a strength meter, and a next button.
 */
package com.briralia.auth.presentation.resetpassword.newpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.auth.R
import com.briralia.auth.presentation.components.PasswordInputFieldWithStrengthMeter
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.roboto

/**
 * Uses three values from uiState. passwordFieldState and passwordAssessment go to the input
 * section, and isLoading goes to the button. Both callbacks are passed through unchanged.
 */
@Composable
fun NewPasswordScreen(
    uiState: NewPasswordUiState,
    onPasswordChange: (password: String) -> Unit,
    onNextClick: () -> Unit
) {
    AppBarContainer {
        // The spacing dimensions are qualified with the core module's R because the plain R import
        // here points to the auth module. Bottom padding is zero, and spacedBy puts 24dp between
        // each pair of the three sections.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = com.briralia.core.R.dimen.spacing_16dp),
                    end = dimensionResource(id = com.briralia.core.R.dimen.spacing_16dp),
                    top = dimensionResource(id = com.briralia.core.R.dimen.spacing_8dp),
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.briralia.core.R.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleAndMessageSection()
            InputSectionWithStrengthMeter(
                state = uiState.passwordFieldState,
                passwordAssessment = uiState.passwordAssessment,
                onPasswordChange = onPasswordChange
            )
            ButtonSection(
                isLoading = uiState.isLoading,
                onNextClick = onNextClick
            )
        }
    }
}

@Composable
private fun TitleAndMessageSection() {
    val typography = MaterialTheme.typography

    // Alignment.Start has no visible effect here, because each Text fills the width and centres
    // its own text.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title and message use font-specific style groups that the core theme adds to
        // MaterialTheme.typography.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.auth_reset_password),
            textAlign = TextAlign.Center,
            style = typography.frankRuhlLibre.a2Medium
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.auth_reset_password_message),
            textAlign = TextAlign.Center,
            style = typography.roboto.b0Regular
        )
    }
}

@Composable
private fun InputSectionWithStrengthMeter(
    state: FieldState,
    passwordAssessment: PasswordAssessment,
    onPasswordChange: (password: String) -> Unit
) {
    // Adds nothing of its own: it passes the field state, the assessment and the change callback
    // straight to the shared component.
    PasswordInputFieldWithStrengthMeter(
        passwordFieldState = state,
        passwordAssessment = passwordAssessment,
        onPasswordChange = onPasswordChange
    )
}

@Composable
private fun ButtonSection(isLoading: Boolean, onNextClick: () -> Unit) {
    // The isLoading flag from uiState drives AppButton's loading display, and a click calls
    // onNextClick directly.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = red500),
        loading = isLoading,
        onClick = onNextClick,
        label = stringResource(id = R.string.auth_next)
    )
}

@Composable
@Preview(showBackground = true)
private fun ResetPasswordScreenPreview() {
    // Only passwordAssessment is set, to a default PasswordAssessment, so every other field keeps
    // the NewPasswordUiState defaults. The callbacks are no-ops.
    val uiState = NewPasswordUiState(
        passwordAssessment = PasswordAssessment()
    )
    NewPasswordScreen(uiState = uiState, onPasswordChange = {}, onNextClick = {})
}
