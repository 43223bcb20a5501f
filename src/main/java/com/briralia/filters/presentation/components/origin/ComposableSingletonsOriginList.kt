package com.briralia.filters.presentation.components.origin

import androidx.compose.runtime.Composable
import com.briralia.core.presentation.components.EmptySearchMessage

/** Shows the empty search message in the origin list. */
internal val originListEmptySearchMessage: @Composable () -> Unit = @Composable {
    // Kept as one top-level lambda so every use shares a single instance.
    EmptySearchMessage()
}
