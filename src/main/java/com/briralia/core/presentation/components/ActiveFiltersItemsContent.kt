/*
 * Renders the filter at a lazy-list index through ActiveFilter, forwarding its clicks to the given
 * callback.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.briralia.core.domain.filters.Filter

class ActiveFiltersItemsContent(
    private val items: List<Filter<*>>,
    private val onActiveFilterItemClick: (Filter<*>) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val filter = items[index]

        // Keyed on the callback, so the wrapper lambda is recreated only when that callback
        // changes.
        val onClick = remember(onActiveFilterItemClick) {
            { clicked: Filter<*> -> onActiveFilterItemClick(clicked) }
        }

        ActiveFilter(
            filter = filter,
            onActiveFilterItemClick = onClick
        )
    }
}
