/*
 * Supplies two decorators for the TextFieldState-based text field API. Each draws the surroundings
 * of the editable text and puts the inner field where the text belongs. The search decorator takes
 * focus from its caller as a plain flag. The inline decorator reads focus itself from the
 * interaction source. Both show the hint only while the text is empty, and draw it under the inner
 * field in the same Box so the typed text and cursor sit on top. Icons go through one private
 * helper that makes them clickable only when given a handler.
 */
package com.briralia.core.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.roboto

/**
 * Draws the search field: a search icon, the hint while empty, and at the end a clear button while
 * focused with text, else the given trailing icon.
 */
internal class SearchFieldDecorator(
    private val state: TextFieldState?,
    private val isEnabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val hint: String,
    @DrawableRes private val trailingIconDrawableRes: Int?,
    private val onTrailingIconClick: () -> Unit,
    private val isFocused: Boolean,
    private val focusManager: FocusManager,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // A null state counts as empty, so the hint shows and the clear button never appears.
        val isEmpty = state?.text.isNullOrEmpty()
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .alpha(if (isEnabled) 1f else 0.5f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FieldIcon(R.drawable.ic_search)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                if (isEmpty) {
                    Text(text = hint, style = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600))
                }
                innerTextField()
            }
            when {
                isFocused && !isEmpty -> FieldIcon(R.drawable.ic_close_small_bold) {
                    // The text is cleared first, then focus. Once the caller passes the new focus
                    // flag, the hint and the trailing icon come back.
                    state?.clearText()
                    focusManager.clearFocus()
                }
                trailingIconDrawableRes != null -> FieldIcon(trailingIconDrawableRes, onTrailingIconClick)
            }
        }
    }
}

/**
 * Draws an inline field: prefix, the hint while empty, the text, suffix; the container turns
 * activeContainerColor while focused.
 */
internal class InlineInputFieldDecorator(
    private val state: TextFieldState,
    private val prefix: String?,
    private val suffix: String?,
    private val activeContainerColor: Color,
    private val containerColor: Color,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val innerPaddingValues: PaddingValues,
    private val modifier: Modifier,
    private val hint: String?,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Focus is read from the interaction source, so this must be the same source given to the
        // text field; otherwise isFocused stays false and the colour never changes.
        val isFocused by interactionSource.collectIsFocusedAsState()
        val textStyle = MaterialTheme.typography.roboto.b0Regular
        Row(
            modifier = modifier
                .background(if (isFocused) activeContainerColor else containerColor, shape)
                .padding(innerPaddingValues),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Prefix and suffix get a space on the inner side. For example, prefix "from" and
            // suffix "cm" around "12" read "from 12 cm".
            prefix?.let { Text(text = "$it ", style = textStyle) }
            // fill = false lets the text box shrink to its content, so the suffix follows right
            // after the text instead of sitting at the row's end. The box still can't grow past
            // the space left.
            Box(modifier = Modifier.weight(1f, fill = false)) {
                // The hint needs text that is empty and a hint that is set; a null hint shows
                // nothing. The state is read directly because it can't be null here.
                if (state.text.isEmpty() && hint != null) {
                    Text(text = hint, style = textStyle.copy(color = navy600))
                }
                innerTextField()
            }
            suffix?.let { Text(text = " $it", style = textStyle) }
        }
    }
}

/**
 * Draws a 16dp navy600 icon with no content description. It is clickable, without a ripple, only
 * when onClick is given; the search icon passes none.
 */
@Composable
private fun FieldIcon(@DrawableRes iconRes: Int, onClick: (() -> Unit)? = null) {
    Icon(
        imageVector = ImageVector.vectorResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .then(onClick?.let { Modifier.rippleLessClickable(onClick = it) } ?: Modifier),
        tint = navy600
    )
}
