/*
 * Wraps a Material 3 outlined field as a one-line, full-width input with a label, an error flag
 * and supporting text. Callers own the value and get each edit through onValueChange.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled one-line text field; the supporting text shows below it, e.g. the error.
 */
@Composable
fun AppTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    supportingText: String = "",
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = isError,
        singleLine = true,
        supportingText = { Text(supportingText) },
    )
}
