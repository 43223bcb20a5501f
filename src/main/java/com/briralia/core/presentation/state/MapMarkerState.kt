/*
 * Declares a composable that takes no arguments and runs no code.
 */
package com.briralia.core.presentation.state

import androidx.compose.runtime.Composable

@Composable
fun rememberMapMarkersState() {
}
