/*
 * Describes one snackbar: its message, an optional action, and a type that defaults to Success.
 */
package com.briralia.core.presentation.util.snackbar

import com.briralia.core.presentation.util.UiText

data class SnackBarEvent(
    val message: UiText,
    val action: SnackBarAction? = null,
    val type: SnackBarType = SnackBarType.Success
)
