/*
 * Holds one shared composable lambda, stored as a mutable property, that draws the empty-search
 * message whenever it is invoked.
 */
package com.briralia.filters.presentation.food_pairing

import androidx.compose.runtime.Composable
import com.briralia.core.presentation.components.EmptySearchMessage

internal object ComposableSingletonsFoodPairingScreenKt {
    @Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
    var emptySearchMessage: @Composable () -> Unit =
        @Composable() {
            EmptySearchMessage()
        }
}
