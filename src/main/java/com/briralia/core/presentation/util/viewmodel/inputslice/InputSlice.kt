/*
 * Groups the single-method input-change handlers under the sealed InputSlice type; EmailInputSlice
 * and PasswordInputSlice in this package implement the email and password variants to store typed
 * text.
 */
package com.briralia.core.presentation.util.viewmodel.inputslice

sealed interface InputSlice {
    interface EmailInputSlice : InputSlice {
        fun onEmailChange(newEmail: String)
    }

    interface PasswordInputSlice : InputSlice {
        fun onPasswordChange(newPassword: String)
    }

    interface TextInputSlice : InputSlice {
        fun onTextChange(newText: String)
    }
}
