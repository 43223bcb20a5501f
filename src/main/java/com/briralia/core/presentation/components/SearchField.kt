/*
 * Renders a single-line search input with a 36dp rounded border that turns gold while focused, red
 * selection colors and a Search keyboard action. One interaction source feeds focus and press
 * state to the border, the press callback and the decorator, which also gets the hint, trailing
 * icon and focus manager. Focus is requested once on entry when asked for, and cleared whenever
 * the keyboard reports closed, so hiding the keyboard also drops focus.
 */
package com.briralia.core.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.state.Keyboard
import com.briralia.core.presentation.state.keyboardAsState
import com.briralia.core.ui.theme.Gold500
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red200
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    state: TextFieldState? = rememberTextFieldState(),
    hint: String = "",
    initialFocusState: FocusState = FocusState.Unfocused,
    isEnabled: Boolean = true,
    onPressed: () -> Unit = { /* no-op */ },
    @DrawableRes trailingIconRes: Int? = null,
    onTrailingIconClick: () -> Unit = {}
) {
    // Provided below through LocalTextSelectionColors, so only text selection inside this field
    // uses these handle and highlight colors.
    val selectionColors = TextSelectionColors(
        handleColor = Red500,
        backgroundColor = Red200
    )

    val focusRequester = remember { FocusRequester() }
    // Remembered so the same source is both passed to BasicTextField and read here; a new one per
    // recomposition would lose the focus and press state collected from it.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current
    val keyboardState by keyboardAsState()

    val pressed by interactionSource.collectIsPressedAsState()
    // This check runs during composition, so onPressed is called on each composition in which
    // pressed is true, not only once per press.
    if (pressed) {
        onPressed()
    }

    // Keyed on keyboardState, so the effect restarts on every change; force = true clears focus
    // even if a focused node would otherwise keep it.
    LaunchedEffect(keyboardState) {
        if (keyboardState == Keyboard.Closed) {
            focusManager.clearFocus(force = true)
        }
    }

    // Keyed on Unit, so it runs only when the field enters composition; later changes to
    // initialFocusState do not move focus.
    LaunchedEffect(Unit) {
        if (initialFocusState == FocusState.Focused) {
            focusRequester.requestFocus()
        }
    }

    // Used when no state is passed in, so typed text survives recomposition.
    val fallbackState = rememberTextFieldState()
    // A passed-in state always wins; the fallback is still remembered on every call so the
    // remember slots keep the same order whether or not state is null.
    val fieldState = state ?: fallbackState

    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        val roboto = MaterialTheme.typography.roboto
        // The caller's modifier is applied first, so it sits outside the focus requester, full
        // width, fixed height and border; requiredHeight keeps the 36dp height even against parent
        // constraints.
        BasicTextField(
            state = fieldState,
            modifier = Modifier
                .then(modifier)
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .requiredHeight(36.dp)
                .height(36.dp)
                .border(
                    BorderStroke(1.dp, if (isFocused) Gold500 else Navy100),
                    RoundedCornerShape(10.dp)
                ),
            textStyle = LocalTextStyle.current.copy(
                color = Navy800,
                fontSize = roboto.b0Regular.fontSize,
                fontWeight = roboto.b0Regular.fontWeight,
                fontStyle = roboto.b0Regular.fontStyle,
                fontFamily = roboto.b0Regular.fontFamily,
                textAlign = TextAlign.Start,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            lineLimits = TextFieldLineLimits.SingleLine,
            interactionSource = interactionSource,
            decorator = SearchFieldDecorator(
                state = fieldState,
                isEnabled = isEnabled,
                interactionSource = interactionSource,
                hint = hint,
                trailingIconDrawableRes = trailingIconRes,
                onTrailingIconClick = onTrailingIconClick,
                isFocused = isFocused,
                focusManager = focusManager
            )
        )
    }
}

/**
 * Shows the field with all defaults: unfocused, no hint, no trailing icon and its own remembered
 * text state.
 */
@Preview
@Composable
private fun SearchFieldPreview() {
    SearchField()
}
