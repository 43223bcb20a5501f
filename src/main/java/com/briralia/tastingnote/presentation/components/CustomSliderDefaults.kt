/*
 * Provides the visual pieces of a custom slider: a thumb that carries a score tooltip, a track
 * with an active fill, and two small text boxes. Each piece takes its colours, sizes and shapes as
 * parameters, and their defaults come from shared constants. The thumb turns the caller's integer
 * into label text once per value and shows it only when the caller's TooltipState displays the
 * tooltip. The track reads the SliderState it is given and sizes its fill from it, so it needs the
 * same state the slider itself uses.
 */
package com.briralia.tastingnote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.util.toStringWithFallback
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

object CustomSliderDefaults {

    /**
     * Draws the thumb as a shadowed, filled box inside a TooltipBox. The caller's tooltipState
     * alone controls whether the tooltip is visible, and focusable = false keeps the tooltip from
     * taking focus.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Thumb(
        integer: Int?,
        tooltipState: TooltipState,
        modifier: Modifier = Modifier,
        color: Color = ThumbColor,
        size: Dp = ThumbSize,
        shape: Shape = CircleShape
    ) {
        val context = LocalContext.current
        // Keying remember on integer reruns scoreScale only when the value changes, so
        // recompositions with the same integer reuse the stored text. The context is read
        // beforehand because scoreScale needs it and it cannot be read inside the remember block.
        val textToRender by remember(integer) {
            mutableStateOf(scoreScale(integer, context))
        }
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = {
                // Without a score label the tooltip is drawn fully transparent
                PlainTooltip(
                    shape = MaterialTheme.shapes.small,
                    containerColor = if (textToRender == null) Color.Transparent else navy800
                ) {
                    // The text colour uses the same null check as the container, so an absent
                    // label still lays out the fallback string but draws nothing visible.
                    Text(
                        text = textToRender.toStringWithFallback(""),
                        modifier = Modifier.padding(horizontal = 2.dp, vertical = 4.dp),
                        color = if (textToRender == null) Color.Transparent else Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.roboto.b0Regular,
                    )
                }
            },
            state = tooltipState,
            focusable = false
        ) {
            // Modifier order matters here. Both shadows are chained before thumb(size, shape) and
            // background, so they surround the sized shape. The 2.dp padding comes after the
            // background, so it does not shrink the filled area.
            Box(
                modifier = modifier
                    .dropShadow(shape = shape, color = Color(0x32304F80), blur = 1.dp, offsetY = 0.dp)
                    .dropShadow(shape = shape, color = Color(0x32304F14), blur = 3.dp, offsetY = 2.dp)
                    .thumb(size, shape)
                    .background(color)
                    .padding(2.dp)
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Track(
        sliderState: SliderState,
        modifier: Modifier = Modifier,
        inactiveColor: Color = TrackInactiveColor,
        activeColor: Color = TrackActiveColor,
        height: Dp = TrackHeight,
        shape: Shape = CircleShape
    ) {
        // The outer box draws the full track in the inactive colour. The inner box draws the
        // active part, whose extent progress derives from sliderState.
        Box(
            modifier = modifier
                .track(height = height, shape = shape)
                .background(inactiveColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // Because the outer box aligns its content to the top start, this fill is anchored to
            // the leading edge and grows away from it as the value rises.
            Box(
                modifier = Modifier
                    .progress(sliderState = sliderState, height = height, shape = shape)
                    .background(activeColor)
            )
        }
    }

    /**
     * Wraps the text in a top-start box with the regular body style in navy600 by default.
     * TextAlign.Center only moves lines within the text's own width, so a single line sits at the
     * box's start.
     */
    @Composable
    fun Indicator(
        indicatorValue: String,
        modifier: Modifier = Modifier,
        style: TextStyle = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600)
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = indicatorValue,
                textAlign = TextAlign.Center,
                style = style,
            )
        }
    }

    /**
     * Renders exactly like Indicator; only the parameter name differs, so a style change to one
     * will not carry over to the other.
     */
    @Composable
    fun Label(
        labelValue: String,
        modifier: Modifier = Modifier,
        style: TextStyle = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600)
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = labelValue,
                textAlign = TextAlign.Center,
                style = style,
            )
        }
    }
}
