/*
 * Keeps a price field to at most ten integer digits with an optional comma and up to two decimals,
 * undoing edits that break this pattern. It then tidies a leading comma or zero.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert
import androidx.compose.ui.text.input.KeyboardType

object PriceInputTransformation : InputTransformation {
    override val keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number
    )

    override fun TextFieldBuffer.transformInput() {
        val input = asCharSequence()
        val pattern = Regex("^(\\d{0,10})(,\\d{0,2})?$")

        if (!pattern.containsMatchIn(input)) {
            revertAllChanges()
        }

        // For example ",5" becomes "0,5". Returning here skips the zero check, which cannot match
        // once the text starts with "0,".
        if (asCharSequence().startsWith(',')) {
            insert(0, "0")
            return
        }
        // For example "07" becomes "7", while "0,7" is kept because its second character is not a
        // digit.
        if (length > 1
            && charAt(index = 0) == '0'
            && charAt(index = 1).isDigit()
        ) {
            replace(
                start = 0,
                end = 2,
                text = charAt(index = 1).toString()
            )
        }
    }
}
