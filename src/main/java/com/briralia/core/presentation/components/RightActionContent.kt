/*
 * Emits an optional composable lambda into the calling Row, drawing nothing when null.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.RightActionContent(
    rightAction: (@Composable () -> Unit)?,
) {
    rightAction?.invoke()
}
