/*
 * Compose UI for the account-creation step where the user enters a first name, last name and
 * password. The public screen keeps no state of its own: it draws everything from an
 * EnterBasicInfoUiState and reports each edit, back press and Next press through the callbacks it
 * is given. It places an app bar with a back icon around one column with three parts: a centred
 * heading and message, the three input fields, and a full-width Next button. A preview shows the
 * screen with the default state.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.briralia.auth.presentation.components.PasswordInputFieldWithStrengthMeter
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.domain.model.password.PasswordAssessment
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.roboto

/**
 * Edits only go out through the callbacks. The field states and password assessment shown are read
 * from uiState, so the caller supplies them.
 */
@Composable
fun EnterBasicInfoScreen(
    uiState: EnterBasicInfoUiState,
    onBackClick: () -> Unit,
    onFirstnameChange: (String) -> Unit,
    onLastnameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onNextClick: () -> Unit
) {
    // The empty title lambda leaves the bar without title text. The navigation-icon left action
    // triggers onBackClick.
    AppBarContainer(
        title = {},
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        // Padding covers the start, end and top sides only. spacedBy puts 24dp between the three
        // sections.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(CoreR.dimen.spacing_16dp),
                    end = dimensionResource(CoreR.dimen.spacing_16dp),
                    top = dimensionResource(CoreR.dimen.spacing_8dp),
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.Start
        ) {
            TitleAndMessageSection()

            // The password assessment comes ready-made from uiState. This screen does not compute
            // strength; it only passes the assessment to the meter.
            InputFieldsSection(
                firstnameFieldState = uiState.firstnameFieldState,
                lastnameFieldState = uiState.lastnameFieldState,
                passwordFieldState = uiState.passwordFieldState,
                passwordAssessment = uiState.passwordAssessment,
                onFirstnameChange = onFirstnameChange,
                onLastnameChange = onLastnameChange,
                onPasswordChange = onPasswordChange,
            )

            ButtonSection(
                onNextClick = onNextClick
            )
        }
    }
}

@Composable
private fun TitleAndMessageSection() {
    // The 4dp gap keeps the heading and message together as one block inside the wider 24dp
    // spacing between sections.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The parent column aligns children to Start, so fillMaxWidth is needed for
        // TextAlign.Center to centre the text across the screen.
        Text(
            text = stringResource(R.string.auth_basic_info_pleased_to_meet_you),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium
        )

        Text(
            text = stringResource(R.string.auth_basic_info_pleased_to_meet_you_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

/**
 * No container wraps these fields, so they are placed straight into the caller's Column and get
 * its 24dp spacing.
 */
@Composable
private fun InputFieldsSection(
    firstnameFieldState: FieldState,
    lastnameFieldState: FieldState,
    passwordFieldState: FieldState,
    passwordAssessment: PasswordAssessment,
    onFirstnameChange: (String) -> Unit,
    onLastnameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit
) {
    // Each field gets its own state, labels and callback. Both name fields use the plain text
    // keyboard.
    InputField(
        fieldState = firstnameFieldState,
        placeholder = stringResource(R.string.auth_basic_info_your_firstname),
        keyboardType = KeyboardType.Text,
        label = stringResource(R.string.auth_basic_info_firstname),
        onValueChange = onFirstnameChange
    )

    InputField(
        fieldState = lastnameFieldState,
        placeholder = stringResource(R.string.auth_basic_info_your_lastname),
        keyboardType = KeyboardType.Text,
        label = stringResource(R.string.auth_basic_info_lastname),
        onValueChange = onLastnameChange
    )

    // This takes the same password state and callback as the other fields, plus the assessment
    // that feeds its strength meter.
    PasswordInputFieldWithStrengthMeter(
        passwordFieldState = passwordFieldState,
        passwordAssessment = passwordAssessment,
        onPasswordChange = onPasswordChange
    )
}

@Composable
private fun ButtonSection(onNextClick: () -> Unit) {
    // No check is made here. A press goes straight to onNextClick.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.auth_next),
        onClick = onNextClick
    )
}

/**
 * The preview uses default state and no-op callbacks, so typing in the preview changes nothing on
 * screen.
 */
@Preview(showBackground = true)
@Composable
private fun BasicInfoScreenPreview() {
    EnterBasicInfoScreen(
        uiState = EnterBasicInfoUiState(),
        onBackClick = {},
        onFirstnameChange = {},
        onLastnameChange = {},
        onPasswordChange = {},
        onNextClick = {}
    )
}
