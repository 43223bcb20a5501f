package com.briralia.tastingnote.presentation.components

import androidx.compose.material3.SliderState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable

/**
 * The lambda takes the tooltip state first and the value second, but Thumb is called with those
 * two swapped.
 */
internal val pointsSliderThumb: @Composable (TooltipState, Int?) -> Unit = { tooltipState, value ->
    CustomSliderDefaults.Thumb(value, tooltipState)
}

internal val pointsSliderTrack: @Composable (SliderState) -> Unit = { state ->
    CustomSliderDefaults.Track(state)
}

/**
 * The indicator and the label render the same integer as plain decimal text.
 */
internal val pointsSliderIndicator: @Composable (Int) -> Unit = { value ->
    CustomSliderDefaults.Indicator(value.toString())
}

internal val pointsSliderLabel: @Composable (Int) -> Unit = { value ->
    CustomSliderDefaults.Label(value.toString())
}
