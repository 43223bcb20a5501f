/*
 * Renders the forgot-password step where the user types an email to receive recovery instructions.
 * The public screen holds no state of its own: it reads the email field state and the loading flag
 * from the given UI state and passes edits and clicks straight back to the caller through
 * callbacks. Inside an app bar with a back icon, it stacks a centred title and explanation, an
 * email input and a full-width send button.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail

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
import androidx.compose.ui.unit.dp

import com.briralia.auth.R
import com.briralia.auth.presentation.components.InputField
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Stateless entry point, so any change to what is shown must come through a new uiState from the
 * caller.
 */
@Composable
fun EnterRecoveryEmailScreen(
    uiState: EnterRecoveryEmailUiState,
    onBackClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onSendRecoveryEmailClick: () -> Unit
) {
    // The navigation icon on the left is wired to onBackClick, giving the screen its only way
    // back.
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(CoreR.dimen.spacing_16dp),
                        end = dimensionResource(CoreR.dimen.spacing_16dp),
                        top = dimensionResource(CoreR.dimen.spacing_8dp)
                    ),
                verticalArrangement = Arrangement
                    .spacedBy(dimensionResource(CoreR.dimen.spacing_24dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // Child order sets the top-to-bottom layout, and the parent column puts 24dp
                // between each pair of sections.
                TitleSectionAndExplanationSection()
                InputSection(
                    state = uiState.emailFieldState,
                    onEmailChange = onEmailChange
                )
                ButtonSection(
                    isLoading = uiState.isLoading,
                    onSendRecoveryEmailClick = onSendRecoveryEmailClick
                )
            }
        }
    )
}

/**
 * Stacks the title and the explanation 4dp apart, closer than the 24dp between sections so the two
 * read as one block.
 */
@Composable
private fun TitleSectionAndExplanationSection() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement
            .spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth is needed for TextAlign.Center to centre across the screen, because the
        // parent column aligns children to the start.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.auth_forgot_password),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium
        )

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.auth_forgot_password_explanation),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

/**
 * Shows whatever FieldState it is given and reports each edit through onEmailChange; it does not
 * check the text itself.
 */
@Composable
private fun InputSection(
    state: FieldState,
    onEmailChange: (String) -> Unit
) {
    InputField(
        fieldState = state,
        placeholder = stringResource(R.string.auth_your_email),
        label = stringResource(R.string.auth_email),
        keyboardType = KeyboardType.Email,
        onValueChange = onEmailChange
    )
}

@Composable
private fun ButtonSection(
    isLoading: Boolean,
    onSendRecoveryEmailClick: () -> Unit
) {
    // isLoading is passed as the button's loading flag, and each click is forwarded unchanged.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = red500),
        label = stringResource(R.string.auth_send_recovery_email),
        loading = isLoading,
        onClick = onSendRecoveryEmailClick
    )
}

/**
 * Builds EnterRecoveryEmailUiState with no arguments, so that class must give every property a
 * default value.
 */
@Preview
@Composable
private fun EnterEmailScreenPreview() {
    EnterRecoveryEmailScreen(
        uiState = EnterRecoveryEmailUiState(),
        onBackClick = { },
        onEmailChange = { },
        onSendRecoveryEmailClick = { }
    )
}
