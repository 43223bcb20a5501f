/*
 * Maps InputError values to UiText string resources. asUiText chooses a branch by subtype and
 * hands off to one helper for each type. Because each when is exhaustive, adding a new error case
 * stops compilation until that case is mapped here.
 */
package com.briralia.core.presentation.util.uitext

import com.briralia.core.R
import com.briralia.core.domain.error.InputError
import com.briralia.core.presentation.util.UiText

fun InputError.asUiText() : UiText {
    return when (this) {
        is InputError.Text -> asTextErrorMessage()
        is InputError.Email -> emailErrorMessages()
        is InputError.Password -> passwordErrorMessages()
    }
}

/**
 * Public, unlike the email and password helpers, so text-field errors can be mapped directly
 * without going through asUiText.
 */
fun InputError.Text.asTextErrorMessage() : UiText {
    return when (this) {
        InputError.Text.EMPTY -> UiText.StringResource(R.string.core_input_error_empty)
    }
}

private fun InputError.Email.emailErrorMessages() : UiText {
    return when (this) {
        InputError.Email.EMPTY -> UiText.StringResource(R.string.core_input_error_email_empty)
        InputError.Email.NOT_VALID_FORMAT -> UiText.StringResource(R.string.core_input_error_email_format)
    }
}

private fun InputError.Password.passwordErrorMessages() : UiText {
    return when (this) {
        InputError.Password.EMPTY -> UiText.StringResource(R.string.core_input_error_password_empty)
        InputError.Password.INCORRECT -> UiText.StringResource(R.string.core_input_error_email_incorrect)
        InputError.Password.NOT_MEETING_BASIC_REQUIREMENTS -> {
            UiText.StringResource(R.string.core_input_error_email_not_meeting_basic_requirements)
        }
    }
}
