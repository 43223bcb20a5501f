/*
 * Draws the sign-in step where the user types an email address, inside an app bar whose left
 * navigation icon calls onBackClick. The screen keeps no state of its own: the caller passes in
 * EnterEmailUiState and three callbacks, and every user action goes back out through one of them.
 * The screen lays out a centered title, the email field fed from uiState.emailFieldState and a
 * full-width continue button that reflects uiState.isLoading.
 */
package com.briralia.auth.presentation.signin.email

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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.briralia.auth.R
import com.briralia.auth.presentation.components.InputField
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.red500

@Composable
fun EnterEmailScreen(
    uiState: EnterEmailUiState,
    onBackClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onContinueClick: () -> Unit,
) {
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
    ) {
        // Horizontal and top insets come from the core dimension resources, with no bottom inset,
        // and the three sections are spaced 24dp apart. Alignment.Start has no visible effect on
        // the title, because TitleSection fills the width and centers its own text.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = CoreR.dimen.spacing_16dp),
                top = dimensionResource(id = CoreR.dimen.spacing_8dp),
                end = dimensionResource(id = CoreR.dimen.spacing_16dp),
            ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = CoreR.dimen.spacing_24dp)
            ),
            horizontalAlignment = Alignment.Start
        ) {
            TitleSection()
            // The field reads uiState.emailFieldState and reports edits through onEmailChange.
            // Since the screen keeps no copy of the text, the caller must send back a new uiState
            // for a change to show.
            InputSection(
                fieldState = uiState.emailFieldState,
                onEmailChange = onEmailChange,
            )
            ButtonSection(
                isLoading = uiState.isLoading,
                onContinueClick = onContinueClick,
            )
        }
    }
}

@Composable
private fun TitleSection() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.auth_enter_your_email),
        style = MaterialTheme.typography.frankRuhlLibre.a2Medium,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun InputSection(
    fieldState: FieldState,
    onEmailChange: (String) -> Unit,
) {
    InputField(
        fieldState = fieldState,
        label = stringResource(id = R.string.auth_your_email),
        placeholder = stringResource(id = R.string.auth_email),
        keyboardType = KeyboardType.Email,
        onValueChange = onEmailChange,
    )
}

@Composable
private fun ButtonSection(
    isLoading: Boolean,
    onContinueClick: () -> Unit,
) {
    // The container color is fixed to red500 in place of the theme default, and the loading flag
    // is passed through as is.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.auth_continue),
        loading = isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = red500),
        onClick = onContinueClick,
    )
}

@Preview
@Composable
private fun EnterEmailScreenPreview() {
    // The default state is an empty FieldState with isLoading false, and the callbacks do nothing.
    val uiState = EnterEmailUiState()
    EnterEmailScreen(
        uiState = uiState,
        onBackClick = {},
        onEmailChange = {},
        onContinueClick = {},
    )
}
