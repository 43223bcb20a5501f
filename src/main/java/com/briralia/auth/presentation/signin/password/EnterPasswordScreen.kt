/*
 * Draws the password step of sign-in as a stateless Compose screen. The caller owns an
 * EnterPasswordUiState and four callbacks, and the screen only reads that state and forwards user
 * events. Inside an app bar with a back navigation icon, a column stacks a title, the password
 * field, the sign-in button and a forgot-password link. Only the password field state and the
 * loading flag come from uiState, while the preview renders the default state with no-op
 * callbacks.
 */
package com.briralia.auth.presentation.signin.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.briralia.auth.presentation.components.PasswordInputField
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@Composable
fun EnterPasswordScreen(
    uiState: EnterPasswordUiState,
    onBackClick: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onSignInClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
) {
    // The back action goes to onBackClick as-is, so the caller decides what going back means.
    AppBarContainer(
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        // The padding gives no bottom inset. The column spaces its children by one fixed gap, so
        // the sections need no margins of their own.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(CoreR.dimen.spacing_16dp),
                    top = dimensionResource(CoreR.dimen.spacing_8dp),
                    end = dimensionResource(CoreR.dimen.spacing_16dp),
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The call order sets the visual order from top to bottom, so moving a call moves that
            // section on screen.
            TitleSection()
            InputSection(uiState.passwordFieldState, onPasswordChange)
            // isLoading is handed straight to AppButton, and the screen adds no loading logic of
            // its own.
            ButtonSection(uiState.isLoading, onSignInClick)
            ForgotPasswordSection(onForgotPasswordClick)
        }
    }
}

@Composable
private fun TitleSection() {
    // The title uses the same string resource as the sign-in button label.
    Text(
        text = stringResource(R.string.auth_sign_in),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.frankRuhlLibre.a2Medium
    )
}

@Composable
private fun InputSection(passwordState: FieldState, onPasswordChange: (String) -> Unit) {
    PasswordInputField(
        passwordFieldState = passwordState,
        onPasswordChange = onPasswordChange
    )
}

@Composable
private fun ButtonSection(loading: Boolean, onSignInClick: () -> Unit) {
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = red500),
        loading = loading,
        onClick = onSignInClick,
        label = stringResource(R.string.auth_sign_in),
    )
}

@Composable
private fun ForgotPasswordSection(onForgotPasswordClick: () -> Unit) {
    // The click sits on the whole full-width, 48dp-high box, so the tap area is larger than the
    // text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .rippleLessClickable(onClick = onForgotPasswordClick),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Alignment.Center) overrides the box's TopStart contentAlignment for this child, so
        // the link text is centred in the box.
        Text(
            text = stringResource(R.string.auth_forgot_password_question),
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular.copy(color = red500)
        )
    }
}

@Preview
@Composable
private fun EnterPasswordScreenPreview() {
    EnterPasswordScreen(
        uiState = EnterPasswordUiState(),
        onBackClick = {},
        onPasswordChange = {},
        onSignInClick = {},
        onForgotPasswordClick = {}
    )
}
