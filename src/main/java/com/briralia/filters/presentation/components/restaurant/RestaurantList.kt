package com.briralia.filters.presentation.components.restaurant

import androidx.compose.runtime.Composable
import com.briralia.core.presentation.components.EmptySearchMessage

// Content shown when the search has no results
internal val `lambda-1`: @Composable() () -> Unit = @Composable {
    // Takes no parameters, so the message text and layout come from EmptySearchMessage.
    EmptySearchMessage()
}
