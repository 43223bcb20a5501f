/*
 * Draws a points slider: a Material3 Slider whose thumb shows a tooltip while the value changes,
 * with an optional value label that follows the thumb and an optional row of tick indicators.
 * PointsSlider writes the caller's value into a remembered SliderState on every composition and
 * reports moves to within 0.5 of the range start as null. A custom MeasurePolicy finds each child
 * by its CustomSliderComponents tag, turns the value into an x position along the track width
 * minus the thumb's half-widths, and stacks label, indicators and slider from the top down.
 * scoreScale maps a whole score onto a string resource band, and the Modifier extensions size the
 * track, the progress bar and the thumb.
 */
package com.briralia.tastingnote.presentation.components

import android.content.Context
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.red500
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.launch


/**
 * Default thumb; it gets the shared tooltip state and the value truncated to Int, or null when no
 * value is set.
 */
internal val pointsSliderThumb: @Composable (TooltipState, Int?) -> Unit = { tooltipState, value ->
    CustomSliderDefaults.Thumb(value, tooltipState)
}

internal val pointsSliderTrack: @Composable (SliderState) -> Unit = { state ->
    CustomSliderDefaults.Track(state)
}

internal val pointsSliderIndicator: @Composable (Int) -> Unit = { value ->
    CustomSliderDefaults.Indicator(value.toString())
}

internal val pointsSliderLabel: @Composable (Int) -> Unit = { value ->
    CustomSliderDefaults.Label(value.toString())
}
/**
 * Default step; a step of 1 gives steps = 0, so the slider moves continuously.
 */
private const val Gap = 1

/**
 * Default spacing in points between indicator ticks; on 50..100 it gives ticks at 50, 60, …, 100.
 */
private const val IndicatorGap = 10

val ThumbColor = Color.White

val TrackActiveColor = red500

val TrackInactiveColor = navy500.copy(alpha = 0.52f)

private val ValueRange = 50f..100f

@Composable
fun PointsSlider(
    value: Float?,
    onValueChange: (Float?) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = ValueRange,
    step: Int = Gap,
    gap: Int = IndicatorGap,
    showIndicator: Boolean = false,
    showLabel: Boolean = false,
    enabled: Boolean = true,
    thumb: @Composable (TooltipState, Int?) -> Unit = pointsSliderThumb,
    track: @Composable (SliderState) -> Unit = pointsSliderTrack,
    indicator: @Composable (Int) -> Unit = pointsSliderIndicator,
    label: @Composable (Int) -> Unit = pointsSliderLabel
) {
    // The range width is truncated to whole points, so 50..100 gives 50. With step 5 this gives 50
    // / 5 - 1 = 9 inner stops, which is 11 positions.
    val itemCount = (valueRange.endInclusive - valueRange.start).toInt()
    // A step of 1 lets the slider move continuously
    val steps = if (step == 1) 0 else itemCount / step - 1

    val tooltipState = rememberTooltipState()
    // The state is rebuilt only when the range or the step count changes; its start value is
    // overwritten right away.
    val sliderState = remember(valueRange, steps) { SliderState(valueRange.start, steps, valueRange) }
    // This runs on every composition, so the caller's value always wins. A drag only sticks if
    // onValueChange feeds the new value back. A null value parks the thumb at the range start.
    sliderState.value = value ?: valueRange.start

    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    // The tooltip is shown from onValueChange and hidden here once a drag ends.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            if (it is DragInteraction.Stop) {
                tooltipState.dismiss()
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // THUMB and SLIDER must always be emitted because the measure policy looks them up with
        // first, which throws if a tag is absent. A move to 50.4 on 50..100 is reported as null,
        // not 50.4.
        Layout(
            content = {
                if (showLabel) {
                    Label(
                        modifier = Modifier.layoutId(CustomSliderComponents.LABEL),
                        value = value ?: valueRange.start,
                        label = label
                    )
                }
                Box(
                    modifier = Modifier.layoutId(CustomSliderComponents.THUMB),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This copy of the thumb is only measured, so the policy knows its half-width;
                    // it is never placed or drawn.
                    thumb(tooltipState, value?.toInt())
                }
                Slider(
                    state = sliderState,
                    onValueChange = {
                        onValueChange(if (it <= valueRange.start + 0.5f) null else it)
                        coroutineScope.launch { tooltipState.show() }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(CustomSliderComponents.SLIDER),
                    enabled = enabled,
                    interactionSource = interactionSource,
                    thumb = {
                        thumb(tooltipState, value?.toInt())
                    },
                    track = track
                )
                if (showIndicator) {
                    // Each tick becomes its own INDICATOR child, so the policy receives them as a
                    // list in range order.
                    Indicator(
                        modifier = Modifier.layoutId(CustomSliderComponents.INDICATOR),
                        range = valueRange,
                        step = gap,
                        indicator = indicator
                    )
                }
            },
            measurePolicy = customSliderMeasurePolicy(
                itemCount = itemCount,
                gap = gap,
                value = value ?: valueRange.start,
                startValue = valueRange.start
            )
        )
    }
}

@Composable
private fun Label(
    modifier: Modifier = Modifier,
    value: Float,
    label: @Composable (Int) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The value is truncated, not rounded, so 87.9 shows as 87.
        label(value.toInt())
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    range: ClosedFloatingPointRange<Float>,
    step: Int,
    indicator: @Composable (Int) -> Unit
) {
    val first = range.start.toInt()
    val last = range.endInclusive.toInt()
    // The step must be positive or the progression throws; 50..100 step 10 emits 6 boxes.
    for (item in first..last step step) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            indicator(item)
        }
    }
}

/**
 * Every child is measured with the same incoming constraints, and thumbEnd is half the thumb's
 * measured width.
 */
private fun customSliderMeasurePolicy(
    itemCount: Int,
    gap: Int,
    value: Float,
    startValue: Float
) = MeasurePolicy { measurables, constraints ->
    val thumbEnd = (measurables.first { measurable ->
        measurable.layoutId == CustomSliderComponents.THUMB
    }.measure(constraints).width / 2).toFloat()

    val indicators = measurables.filter { measurable ->
        measurable.layoutId == CustomSliderComponents.INDICATOR
    }.map { measurable ->
        measurable.measure(constraints)
    }

    // The tallest indicator sets the height of the indicator row, which is 0 when there are none.
    val indicator = indicators.maxByOrNull { it.height }

    val indicatorHeight = indicator?.height ?: 0

    val slider = measurables.first {
        it.layoutId == CustomSliderComponents.SLIDER
    }.measure(constraints)

    val label = measurables.find {
        it.layoutId == CustomSliderComponents.LABEL
    }?.measure(constraints)

    val labelHeight = label?.height ?: 0

    // This is the number of pixels per point along the usable track. For a 540 px slider and a 24
    // px thumb, (540 - 24) / 50 = 10.32 px.
    val tickWidth = (slider.width - (2 * thumbEnd)) / itemCount.toFloat()

    // With 10.32 px per point and a gap of 10, tick centers sit 103.2 px apart.
    val gapWidth = tickWidth * gap

    // For a value of 87 from a start of 50, the thumb center is 10.32 * 37 + 12 = 393.84 px.
    val thumbXOffset = (tickWidth * (value - startValue)) + thumbEnd

    // The label row comes first, then the indicator row, then the slider; the height reaches the
    // slider's bottom, and never falls below the slider's own height.
    layout(slider.width, maxOf(slider.height, labelHeight + indicatorHeight - 12 + slider.height)) {
        // The first tick center lies one thumb half-width in, where the thumb's center is at the
        // range start.
        var xOffset = thumbEnd

        label?.let {
            // The label is centered over the thumb and its position is truncated to whole pixels.
            label.placeRelative(
                (thumbXOffset - label.width / 2).toInt(),
                0
            )
        }

        for (it in indicators) {
            // Each indicator is centered on its tick, just below the label row.
            it.placeRelative((xOffset - it.width / 2).toInt(), labelHeight)
            xOffset += gapWidth
        }
        // The slider is pulled 12 px up into the row above it; with neither indicators nor a label
        // this gives a negative y offset.
        slider.placeRelative(0, labelHeight + indicatorHeight - 12)
    }
}

/**
 * Scores of 49 or 101, or a null score, give null; 88 falls in the very-good band.
 */
fun scoreScale(
    points: Int?,
    context: Context
) = when (points) {
    null -> null
    in 96..100 -> context.getString(R.string.core_score_spectacular)
    in 93..95 -> context.getString(R.string.core_score_exceptional)
    in 90..92 -> context.getString(R.string.core_score_fantastic)
    in 87..89 -> context.getString(R.string.core_score_very_good)
    in 84..86 -> context.getString(R.string.core_score_good)
    in 80..83 -> context.getString(R.string.core_score_average)
    in 70..79 -> context.getString(R.string.core_score_acceptable)
    in 60..69 -> context.getString(R.string.core_score_bad)
    in 50..59 -> context.getString(R.string.core_score_unacceptable)
    else -> null
}

/**
 * The track fills the width and is at least 6 dp high; the default circle clip rounds its ends.
 */
fun Modifier.track(
    height: Dp = TrackHeight,
    shape: Shape = CircleShape
) = this
    .fillMaxWidth()
    .heightIn(min = height)
    .clip(shape = shape)

/**
 * The width follows the slider's coerced fraction, so 75 on 50..100 fills half the width.
 */
fun Modifier.progress(
    sliderState: SliderState,
    height: Dp = TrackHeight,
    shape: Shape = CircleShape
) = this
    .fillMaxWidth(sliderState.coercedValueAsFraction)
    .heightIn(min = height)
    .clip(shape = shape)

internal val TrackHeight = 6.dp
internal val ThumbSize = 24.dp

/**
 * The thumb is at least 24 dp square and clipped to a circle by default.
 */
fun Modifier.thumb(
    size: Dp = ThumbSize,
    shape: Shape = CircleShape
) = this
    .defaultMinSize(minWidth = size, minHeight = size)
    .clip(shape = shape)
