/*
 * Bundles the optional typing filter (input transformation) and optional display-only change
 * (output transformation) that a text field can take into a closed set of cases. Points,
 * glass-size and simple-price cases filter input by default and show it unchanged. The complex
 * price case also reformats what is displayed.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation

sealed interface InputFieldTransformation {
    val inputTransformation: InputTransformation?
    val outputTransformation: OutputTransformation?

    data class PointsTransformation(
        override val inputTransformation: InputTransformation? = PointsInputTransformation,
        override val outputTransformation: OutputTransformation? = null
    ) : InputFieldTransformation

    data class GlassSizeTransformation(
        override val inputTransformation: InputTransformation? = GlassSizeInputTransformation,
        override val outputTransformation: OutputTransformation? = null
    ) : InputFieldTransformation

    /**
     * Both subclasses pass their overridden values up to this constructor, so code that matches on
     * the base price case gets the same transformations.
     */
    sealed class PriceTransformation(
        override val inputTransformation: InputTransformation?,
        override val outputTransformation: OutputTransformation?
    ) : InputFieldTransformation {
        data class SimplePriceTransformation(
            override val inputTransformation: InputTransformation? = PriceInputTransformation,
            override val outputTransformation: OutputTransformation? = null
        ) : PriceTransformation(inputTransformation, outputTransformation)

        data class ComplexPriceTransformation(
            override val inputTransformation: InputTransformation? = PriceInputTransformation,
            override val outputTransformation: OutputTransformation? = PriceOutputTransformation
        ) : PriceTransformation(inputTransformation, outputTransformation)
    }
}
