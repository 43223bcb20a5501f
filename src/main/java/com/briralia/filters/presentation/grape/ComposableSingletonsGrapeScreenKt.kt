/*
 * Holds one shared composable lambda that draws the empty search message.
 */
package com.briralia.filters.presentation.grape

import androidx.compose.runtime.Composable

import com.briralia.core.presentation.components.EmptySearchMessage

object ComposableSingletonsGrapeScreenKt {
    internal val emptySearchMessage: @Composable () -> Unit = { EmptySearchMessage() }
}
