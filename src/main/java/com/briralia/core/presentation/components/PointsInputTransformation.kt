/*
 * Limits a number-pad field to whole numbers from 0 to 100, undoing any edit that adds a non-digit
 * or exceeds 100.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.input.KeyboardType

object PointsInputTransformation : InputTransformation {
    override val keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword
    )

    override fun TextFieldBuffer.transformInput() {
        val input = this.asCharSequence().toString()

        if (!input.matches(Regex("\\d*"))) {
            revertAllChanges()
            return
        }

        val num = input.toIntOrNull()

        if (num != null && num > 100) {
            revertAllChanges()
            return
        }

        // Removes one leading zero: typing 5 after 0 turns "05" into "5", and a lone "0" stays.
        if (this.length > 1 && this.charAt(0) == '0') {
            this.replace(0, 1, "")
        }
    }
}
