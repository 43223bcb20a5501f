/*
 * Pairs a display name with a suspending callback for a snackbar.
 */
package com.briralia.core.presentation.util.snackbar

data class SnackBarAction(
    val name: String,
    val action: suspend () -> Unit
)
