package com.briralia.core.presentation.components

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert

/**
 * Shows the integer digits of a price in groups of three split by spaces, and leaves the stored
 * text unchanged.
 */
object PriceOutputTransformation : OutputTransformation {
    override fun TextFieldBuffer.transformOutput() {
        if (asCharSequence().isEmpty()) return
        val integerPart = asCharSequence().split(",")[0]

        // Inserting from right to left keeps the lower indices valid. For "1234567", spaces go in
        // at 4 and then at 1, giving "1 234 567".
        for (i in (integerPart.length - 1) downTo 1) {
            if ((integerPart.length - i) % 3 == 0) {
                insert(i, " ")
            }
        }
    }
}
