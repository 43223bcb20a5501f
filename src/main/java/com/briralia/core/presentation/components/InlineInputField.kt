/*
 * Provides a compact text field built on BasicTextField, plus helpers that seed a TextFieldState
 * from a number. The field reports every text change, confirms the input when the soft keyboard
 * closes while it is focused, and forwards presses to onClick only when it is read-only. One
 * MutableInteractionSource is shared by the focus and press collectors, the field and the
 * decorator, so the border, the decoration and the callbacks all react to the same interactions.
 * Text moves from the caller's TextFieldState through the optional input and output
 * transformations to the decorator, and snapshotFlow reports it back through onInputChange.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.state.Keyboard
import com.briralia.core.presentation.state.keyboardAsState
import com.briralia.core.ui.theme.Gold500
import com.briralia.core.ui.theme.Red200
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun InlineInputField(
    modifier: Modifier = Modifier.width(IntrinsicSize.Max),
    state: TextFieldState = rememberTextFieldState(),
    type: KeyboardType? = null,
    transformation: InputFieldTransformation? = null,
    limits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    textAlign: TextAlign = TextAlign.End,
    hint: String? = null,
    shape: Shape = RoundedCornerShape(8.dp),
    innerPaddingValues: PaddingValues = PaddingValues(0.dp),
    containerColor: Color = Color.White,
    activeContainerColor: Color = Color.White,
    prefix: String? = null,
    suffix: String? = null,
    isReadOnly: Boolean = false,
    isBorderLess: Boolean = true,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onClick: () -> Unit = {},
    onInputChange: (String) -> Unit = {},
    onInputConfirmed: (String) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val keyboardState by keyboardAsState()
    // Saveable, so the last seen keyboard state survives configuration changes; it lets only an
    // Opened-to-Closed transition count as a dismissal.
    var previousKeyboardState by rememberSaveable { mutableStateOf(Keyboard.Closed) }

    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isClicked by interactionSource.collectIsPressedAsState()

    // Dismissing the keyboard while the field is focused confirms the input.
    LaunchedEffect(keyboardState) {
        // Example: while the field is focused, the keyboard opens (previous becomes Opened) and
        // then closes, so all three checks pass and focus is cleared before the text is confirmed.
        // If focus was already lost, nothing is confirmed.
        if (
            keyboardState == Keyboard.Closed &&
            previousKeyboardState == Keyboard.Opened &&
            isFocused
        ) {
            focusManager.clearFocus()
            onInputConfirmed(state.text.toString())
        }
        // Runs on every keyboard change, including the first run, so a field that starts with the
        // keyboard Closed never confirms on launch.
        previousKeyboardState = keyboardState
    }

    // Restarts on both press and release; only the press edge (isClicked true) can trigger the
    // callback.
    LaunchedEffect(isClicked) {
        // Presses on an editable field are ignored here and left to normal editing.
        val isProperClick = isClicked && isReadOnly
        if (isProperClick) {
            onClick()
        }
    }

    // Keyed on the state object, so passing a different TextFieldState restarts collection on the
    // new one.
    LaunchedEffect(state) {
        // snapshotFlow emits the current text first, so onInputChange also receives the initial
        // value. distinctUntilChanged drops repeats of equal text.
        snapshotFlow { state.text }.distinctUntilChanged().collectLatest {
            onInputChange(it.toString())
        }
    }

    // The red selection handle and highlight apply only inside this field.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Red500,
            backgroundColor = Red200
        )
    ) {
        BasicTextField(
            state = state,
            modifier = modifier
                .focusRequester(focusRequester)
                .alpha(if (isReadOnly) ContentAlpha.disabled else 1f)
                .then(
                    if (isBorderLess) Modifier
                    else Modifier.border(
                        border = BorderStroke(
                            width = 1.dp,
                            color = if (isFocused) Gold500 else containerColor
                        ),
                        shape = shape
                    )
                ),
            readOnly = isReadOnly,
            inputTransformation = transformation?.inputTransformation,
            textStyle = MaterialTheme.typography.roboto.b0Regular,
            keyboardOptions = type?.let { KeyboardOptions(keyboardType = it) } ?: KeyboardOptions.Default,
            lineLimits = limits,
            interactionSource = interactionSource,
            outputTransformation = transformation?.outputTransformation,
            decorator = InlineInputFieldDecorator(
                state = state,
                prefix = prefix,
                suffix = suffix,
                activeContainerColor = activeContainerColor,
                containerColor = containerColor,
                interactionSource = interactionSource,
                shape = shape,
                innerPaddingValues = innerPaddingValues,
                modifier = modifier,
                hint = hint,
            )
        )
    }
}

/**
 * Renders the field at the default settings, at 1.5x font scale, at 480dp width and in the "hr"
 * locale.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, fontScale = 1.5f)
@Preview(showBackground = true, widthDp = 480)
@Preview(showBackground = true, locale = "hr")
@Composable
fun InlineInputFieldPreview() {
    InlineInputField(
        state = TextFieldState("1234"),
        transformation = InputFieldTransformation.PriceTransformation.ComplexPriceTransformation(),
        suffix = "kr"
    )
}
@Composable
fun rememberPriceFieldState(value: Double?): TextFieldState {
    return value?.let {
        // Example: 12.5 becomes "12,50". The replace makes sure a comma is the decimal separator
        // even if the locale formats a dot. A null value gives an empty field.
        // rememberTextFieldState only uses this text as its initial value, so later changes to
        // value do not update the field.
        val formatted = String.format(Locale("no", "NO"), "%.2f", it)
            .replace(".", ",")
        rememberTextFieldState(formatted)
    } ?: rememberTextFieldState("")
}
@Composable
fun rememberPriceFieldState(value: Int?): TextFieldState {
    return value?.let {
        // Example: 1234 becomes "1234", because %d adds no grouping separators. A null value gives
        // an empty field.
        val formatted = String.format(Locale("no", "NO"), "%d", it)

        rememberTextFieldState(formatted)
    } ?: rememberTextFieldState("")
}
