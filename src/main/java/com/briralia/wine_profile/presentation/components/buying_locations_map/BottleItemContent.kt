/*
 * Renders one bottle chip per lazy list item by looking up the bottle at the given index.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.briralia.core.domain.model.location.Bottle
import com.briralia.core.presentation.components.wine_vintage_chip.BottleChip

class BottleItemContent(
    private val items: List<Bottle>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
        val bottle = items[index]
        BottleChip(
            bottle.vintage,
            bottle.volume,
            bottle.price
        )
    }
}
