/*
 * Provides three shared composable lambdas for a range slider: two thumb slots that each draw
 * Thumb, and a track slot that draws the default slider track with this screen's colors. Each
 * lambda is built once and held in an object field, so callers reuse the same instance instead of
 * creating a new one. Each is cast to a Function3 that takes the slider state, a Composer and an
 * Int.
 */
package com.briralia.filters.presentation.components.price_range

import androidx.compose.foundation.layout.height
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.red500

/**
 * Covers the unchecked casts of each composableLambdaInstance result to a plain Function type.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsPriceRangeKt {
    /**
     * The state parameter is received but never read, so this thumb looks the same at any
     * position.
     */
    internal var startThumb: Function3<RangeSliderState, Composer, Int, Unit> = composableLambdaInstance(
        key = 1649548107,
        tracked = false,
        block = @Composable { state: RangeSliderState ->
            Thumb()
        }
    ) as Function3<RangeSliderState, Composer, Int, Unit>

    /**
     * Draws the same Thumb as startThumb and ignores the slider state, so both thumbs look
     * identical.
     */
    internal var endThumb: Function3<RangeSliderState, Composer, Int, Unit> = composableLambdaInstance(
        key = 2007124127,
        tracked = false,
        block = @Composable { _: RangeSliderState ->
            Thumb()
        }
    ) as Function3<RangeSliderState, Composer, Int, Unit>

    /**
     * Only slot that reads the state, which drives the active red segment between the thumbs; the
     * inactive part is navy500 at 52% alpha, and the null stop indicator means no stop marker is
     * drawn.
     */
    internal var track: Function3<RangeSliderState, Composer, Int, Unit> = composableLambdaInstance(
        key = -1002780640,
        tracked = false,
        block = @Composable { state: RangeSliderState ->
            SliderDefaults.Track(
                rangeSliderState = state,
                modifier = Modifier.Companion.height(6.dp),
                colors = SliderDefaults.colors(
                    activeTrackColor = red500,
                    inactiveTrackColor = navy500.copy(alpha = 0.52f)
                ),
                drawStopIndicator = null
            )
        }
    ) as Function3<RangeSliderState, Composer, Int, Unit>
}
