/*
 * Holds the core empty-search message as one reusable composable lambda value.
 */
package com.briralia.filters.presentation.vintage

import androidx.compose.runtime.Composable
import com.briralia.core.presentation.components.EmptySearchMessage

internal val emptySearchMessageLambda = @Composable { EmptySearchMessage() }
