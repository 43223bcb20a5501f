/*
 * Provides one shared composable lambda, typed as a Function2 of Composer and Int, that draws
 * EmptySearchMessage; it is built once and reused.
 */
package com.briralia.filters.presentation.components.producer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.briralia.core.presentation.components.EmptySearchMessage

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsProducerListKt {
    internal var emptySearchMessage: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1384814237,
        tracked = false,
        block = @Composable {
            // Calls EmptySearchMessage with no arguments.
            EmptySearchMessage()
        }
    ) as Function2<Composer, Int, Unit>
}
