/*
 * Holds one shared composable item lambda that draws a default WineItem for each index of a lazy
 * list, wrapped once so callers reuse the same instance instead of building a new lambda each
 * time.
 */
package com.briralia.wine_profile.presentation.components.producer_wines

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.briralia.core.presentation.components.WineItem

object `ComposableSingletons$ProducerWinesKt` {
    // Item content for the producer's wine list: a WineItem with all defaults
    private val wineItemContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        WineItem()
    }

    /**
     * composableLambdaInstance wraps the content with a fixed key and tracking turned off, and the
     * result is cast back to the item lambda type. The content ignores the Int index, so every
     * item renders identically.
     */
    @Suppress("UNCHECKED_CAST")
    internal var producerWineItem: @Composable LazyItemScope.(Int) -> Unit = composableLambdaInstance(
        338846812,
        false,
        wineItemContent,
    ) as @Composable LazyItemScope.(Int) -> Unit
}
