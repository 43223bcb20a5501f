/*
 * Shows a price filter made of two numeric text fields above a range slider, all kept in step
 * through two integer state holders for the low and high price. Typing in a field parses the text
 * and keeps the new value only if the low price stays at or below the high price, then reports
 * both values through onPriceRangeChange. Dragging the slider rounds its float ends to integers,
 * writes both holders, rewrites both fields' text to match, and reports. Thumb draws a white
 * circular handle with two stacked drop shadows, and the preview renders the filter with a fixed
 * range.
 */
package com.briralia.filters.presentation.components.price_range

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.InlineInputField
import com.briralia.core.presentation.components.InputFieldTransformation
import com.briralia.core.presentation.components.rememberPriceFieldState
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.ui.theme.navy100

import kotlin.math.roundToInt

@Composable
fun PriceRange(
    modifier: Modifier = Modifier,
    priceRange: IntRange,
    onPriceRangeChange: (Int, Int) -> Unit,
) {
    // The slider always spans 0 to 10,000, whatever priceRange is passed in.
    val sliderRange = 0F..10_000F
    // remember has no key here, so these holders take priceRange only on first composition; a
    // later, different priceRange does not reset them.
    val minPriceValue = remember { mutableIntStateOf(priceRange.first) }
    val maxPriceValue = remember { mutableIntStateOf(priceRange.last) }

    // The text field states are seeded from the integer holders, so both fields start out showing
    // the same prices as the slider.
    val minPriceTextFieldState = rememberPriceFieldState(minPriceValue.intValue.toDouble())
    val maxPriceTextFieldState = rememberPriceFieldState(maxPriceValue.intValue.toDouble())



    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row {
            PriceRangeInput(
                minPriceTextFieldState = minPriceTextFieldState,
                maxPriceTextFieldState = maxPriceTextFieldState,
                onMinPriceChange = remember(priceRange, onPriceRangeChange) {
                    { value ->
                        val parsed = value.toIntOrNull() ?: priceRange.first
                        // Text that does not parse as an integer falls back to priceRange.first. A
                        // value above the current maximum is dropped without calling back: with
                        // the maximum at 5000, typing 7000 leaves the state unchanged.
                        if (parsed <= Int.MAX_VALUE && parsed <= maxPriceValue.intValue) {
                            minPriceValue.intValue = parsed
                            onPriceRangeChange(minPriceValue.intValue, maxPriceValue.intValue)
                        }
                    }
                },
                onMaxPriceChange = remember(priceRange, onPriceRangeChange) {
                    { value ->
                        val parsed = value.toIntOrNull() ?: priceRange.last
                        // Mirrors the minimum rule: unparsable text falls back to priceRange.last,
                        // and a value below the current minimum is dropped without calling back.
                        if (parsed <= Int.MAX_VALUE && parsed >= minPriceValue.intValue) {
                            maxPriceValue.intValue = parsed
                            onPriceRangeChange(minPriceValue.intValue, maxPriceValue.intValue)
                        }
                    }
                },
            )
        }

        // The slider position comes from the integer holders, so edits accepted from the text
        // fields move the thumbs too.
        RangeSlider(
            value = minPriceValue.intValue.toFloat()..maxPriceValue.intValue.toFloat(),
            onValueChange = remember(minPriceTextFieldState, maxPriceTextFieldState, onPriceRangeChange) {
                { range: ClosedFloatingPointRange<Float> ->
                    minPriceValue.intValue = range.start.roundToInt()
                    // roundToInt snaps the drag to whole prices, for example 1234.6 becomes 1235
                    // and 1234.4 becomes 1234.
                    maxPriceValue.intValue = range.endInclusive.roundToInt()

                    // The fields are rewritten only after both holders are set, so they show the
                    // rounded integers rather than raw float positions. Without this the text
                    // would fall out of step with the slider.
                    minPriceTextFieldState.setTextAndPlaceCursorAtEnd(minPriceValue.intValue.toString())
                    maxPriceTextFieldState.setTextAndPlaceCursorAtEnd(maxPriceValue.intValue.toString())

                    // The callback runs once per slider change and carries both ends, even when
                    // only one thumb moved.
                    onPriceRangeChange(minPriceValue.intValue, maxPriceValue.intValue)
                }
            },
            enabled = true,
            valueRange = sliderRange,
        )

    }

}

@Composable
fun PriceRangeInput(
    minPriceTextFieldState: TextFieldState,
    maxPriceTextFieldState: TextFieldState,
    onMinPriceChange: (String) -> Unit,
    onMaxPriceChange: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both fields share one shape and one color so they look identical.
        val fieldCornerShape = MaterialTheme.shapes.medium
        // The active container takes the same color, so the field keeps its background while
        // typing.
        val fieldContainerColor = navy100

        InlineInputField(
            state = minPriceTextFieldState,
            type = KeyboardType.Number,
            transformation = InputFieldTransformation.PriceTransformation.SimplePriceTransformation(),
            shape = fieldCornerShape,
            innerPaddingValues = PaddingValues(all = dimensionResource(R.dimen.spacing_8dp)),
            containerColor = fieldContainerColor,
            activeContainerColor = fieldContainerColor,
            suffix = "kr",
            onInputChange = onMinPriceChange
        )

        // The weighted spacer takes up the leftover width, pushing the maximum field to the far
        // edge of the row.
        Spacer(modifier = Modifier.weight(1f))

        InlineInputField(
            state = maxPriceTextFieldState,
            type = KeyboardType.Number,
            transformation = InputFieldTransformation.PriceTransformation.SimplePriceTransformation(),
            shape = fieldCornerShape,
            innerPaddingValues = PaddingValues(all = dimensionResource(R.dimen.spacing_8dp)),
            containerColor = fieldContainerColor,
            activeContainerColor = fieldContainerColor,
            suffix = "kr",
            onInputChange = onMaxPriceChange
        )
    }
}

@Composable
fun Thumb() {
    // Two shadows with different blur and offset are stacked on a circle. clip comes before
    // background so the white fill stays inside the circle. The minimum size keeps the handle at
    // least 24 dp on each side.
    Box(
        modifier = Modifier
            .dropShadow(
                shape = CircleShape,
                color = Color(0x32304F80),
                blur = 1.dp,
                offsetY = 0.dp,
            )
            .dropShadow(
                shape = CircleShape,
                color = Color(0x32304F14),
                blur = 3.dp,
                offsetY = 2.dp,
            )
            .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
            .clip(CircleShape)
            .background(Color.White)
            .padding(2.dp)
    )
}

@Preview
@Composable
private fun PriceRangePreview() {
    // A sample range with a no-op callback, enough to render the filter in the preview.
    val priceRange = 0..5000
    PriceRange(
        priceRange = priceRange,
        onPriceRangeChange = remember {
            { _, _ -> }
        }
    )
}
