/*
 * Limits a text field to empty, 0, or a whole number from 1 to 99, and asks for a numeric keypad.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.input.KeyboardType

object GlassSizeInputTransformation : InputTransformation {
    private val GLASS_SIZE_INT_REGEX = "^(|0|[1-9][0-9]?)$".toRegex()

    override val keyboardOptions: KeyboardOptions
        get() = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)

    override fun TextFieldBuffer.transformInput() {
        if (!asCharSequence().matches(GLASS_SIZE_INT_REGEX)) {
            // Any edit that leaves a value not matching the pattern, such as a leading zero or a
            // third digit, is undone as a whole.
            revertAllChanges()
        }
    }
}
