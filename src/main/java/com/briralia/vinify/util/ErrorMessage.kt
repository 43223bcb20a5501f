/*
 * Maps each ErrorMessageType to a string resource, resolved through the Context passed at lookup
 * time, so the text follows that context's current configuration. As a value class it wraps only
 * the enum, so passing it around carries no stored text.
 */
package com.briralia.vinify.util

import android.content.Context
import com.briralia.vinify.R

/**
 * Custom wrapper class for returning appropriate error messages based on an error type
 */
@JvmInline
value class ErrorMessage(val errorMessageType: ErrorMessageType) {

    fun getErrorMessage(context: Context): String {
        // The when covers every enum constant with no else branch, so adding a new type fails to
        // compile until it gets a string here.
        return when (errorMessageType) {
            ErrorMessageType.EMPTY_FIELD -> context.getString(R.string.empty_input_error)
            ErrorMessageType.SAME_NAME -> context.getString(R.string.same_full_name_input_error)
            ErrorMessageType.EMAIL_FORMAT -> context.getString(R.string.email_format_input_error)
            ErrorMessageType.SAME_EMAIL -> context.getString(R.string.same_email_input_error)
            ErrorMessageType.PASSWORD_FORMAT -> context.getString(R.string.password_format_input_error)
            ErrorMessageType.SAME_REPEAT_PASSWORD -> context.getString(R.string.password_match_input_error)
            ErrorMessageType.EMAIL_EXISTS -> context.getString(R.string.email_exists_input_error)
            ErrorMessageType.INCORRECT_PASSWORD -> context.getString(R.string.incorrect_password_input_error)
            ErrorMessageType.INCORRECT_PHRASE -> context.getString(R.string.incorrect_phrase)
        }
    }

    enum class ErrorMessageType {
        EMPTY_FIELD,
        SAME_NAME,
        EMAIL_FORMAT,
        SAME_EMAIL,
        PASSWORD_FORMAT,
        SAME_REPEAT_PASSWORD,
        EMAIL_EXISTS,
        INCORRECT_PASSWORD,
        INCORRECT_PHRASE
    }
}
