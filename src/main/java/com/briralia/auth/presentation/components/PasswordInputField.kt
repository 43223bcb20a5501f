/*
 * Renders a password entry field whose text the user can toggle between masked and plain. Only the
 * visibility flag lives here. The value and validation state come from the caller's FieldState,
 * and edits go back through onPasswordChange.
 */
package com.briralia.auth.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.briralia.auth.R
import com.briralia.core.domain.model.input.FieldState

@Composable
fun PasswordInputField(
    passwordFieldState: FieldState,
    onPasswordChange: (String) -> Unit
) {

    // Kept by remember across recompositions and starts false, so the password is masked each time
    // the field first enters composition.
    var passwordVisible by remember { mutableStateOf(value = false) }

    // The transformation and the icon both read passwordVisible, so one tap on the icon switches
    // both together.
    InputField(
        fieldState = passwordFieldState,
        label = stringResource(R.string.auth_password),
        placeholder = stringResource(R.string.auth_your_password),
        keyboardType = KeyboardType.Password,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        iconDrawableId = if (passwordVisible) R.drawable.ic_visibility_off else R.drawable.ic_visibility,
        iconOnClick = { passwordVisible = !passwordVisible },
        onValueChange = onPasswordChange
    )

}
