/*
 * Draws the labelled outlined text field of the auth forms from a FieldState. It is a controlled
 * field: it always shows fieldState.input and only passes typing on to onValueChange, so the
 * caller must write the new text back into the state before it appears. The String overload wraps
 * its label in an AnnotatedString and delegates to the first, so both render the same way.
 */
package com.briralia.auth.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.briralia.core.domain.model.input.FieldState
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

/**
 * A labelled text field of the auth forms. The field's error, when it has one, shows under it in
 * red. Without onValueChange the field takes no typing, so a click modifier of the caller gets the
 * taps. An icon id adds a trailing icon button that calls iconOnClick.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    fieldState: FieldState,
    label: AnnotatedString,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    isSingleLine: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    @DrawableRes iconDrawableId: Int? = null,
    iconOnClick: () -> Unit = {},
    onValueChange: ((String) -> Unit)? = null,
) {
    // asString takes a Context, so the message is resolved from LocalContext on each composition.
    // A null message means no error and switches off both isError and the caption.
    val errorMessage = fieldState.errorMessage?.asString(LocalContext.current)
    // Stacks the label, the field and the error caption with 4.dp gaps; when there is no error,
    // only the first two are drawn.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label, style = MaterialTheme.typography.roboto.b0Bold)
        // With onValueChange null the field is disabled. The disabled colors below keep it looking
        // active, with Navy800 text and the same Navy300 border as an unfocused field.
        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = fieldState.input,
            onValueChange = { onValueChange?.invoke(it) },
            enabled = onValueChange != null,
            placeholder = { Text(placeholder) },
            singleLine = isSingleLine,
            isError = errorMessage != null,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            visualTransformation = visualTransformation,
            leadingIcon = leadingIcon,
            trailingIcon = iconDrawableId?.let { id ->
                {
                    // Built only for a non-null iconDrawableId; with a null id, trailingIcon
                    // itself is null and no button is drawn. Taps go to iconOnClick, which does
                    // nothing by default.
                    IconButton(onClick = iconOnClick) {
                        Icon(imageVector = ImageVector.vectorResource(id), contentDescription = null)
                    }
                }
            },
            shape = MaterialTheme.shapes.medium,
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = Navy300,
                focusedBorderColor = Navy800,
                disabledBorderColor = Navy300,
                disabledTextColor = Navy800,
                disabledPlaceholderColor = Navy600,
                errorBorderColor = Red500,
            ),
        )
        // Tests the same value as isError, so the Red500 caption and the Red500 border appear and
        // disappear together.
        if (errorMessage != null) {
            Text(text = errorMessage, color = Red500, style = MaterialTheme.typography.roboto.b1Regular)
        }
    }
}

/**
 * The same field with a plain text label.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    fieldState: FieldState,
    label: String,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    isSingleLine: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    @DrawableRes iconDrawableId: Int? = null,
    iconOnClick: () -> Unit = {},
    onValueChange: ((String) -> Unit)? = null,
) = InputField(
    modifier, fieldState, AnnotatedString(label), placeholder, keyboardType, isSingleLine,
    visualTransformation, leadingIcon, iconDrawableId, iconOnClick, onValueChange
)
