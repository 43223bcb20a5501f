/*
 * Flattens a map of filter choices into one list of selected filters and forwards it to the
 * wrapped collector, once per upstream emission. Each entry's key becomes the filterType of every
 * filter it yields, and list order follows the map's iteration order.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMapCollector<T>(private val unsafeFlow: FlowCollector<List<SelectedFilter>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to Map<String, FilterChoice>, so a value that is not a Map fails here
        // with ClassCastException.
        unsafeFlow.emit((value as Map<String, FilterChoice>)
            .flatMap { map ->
                val key = map.key

                when (val value = map.value) {
                    is FilterChoice.ListFilterChoice -> {
                        // Each list item yields one filter; for example, key "a" holding two items
                        // gives two filters, both typed "a".
                        value.list.map { selectedFilter ->
                            SelectedFilter(
                                filterType = key,
                                name = selectedFilter.name,
                                id = selectedFilter.value,
                            )
                        }
                    }

                    is FilterChoice.MutableListFilterChoice -> {
                        value.list.map { selectedFilter ->
                            SelectedFilter(
                                filterType = key,
                                name = selectedFilter.name,
                                id = selectedFilter.value,
                            )
                        }
                    }

                    is FilterChoice.StringWithNameFilterChoice -> {
                        // A single named choice gives one filter, and any other kind of choice
                        // yields none.
                        listOf(
                            SelectedFilter(
                                filterType = key,
                                name = value.name,
                                id = value.value,
                            )
                        )
                    }

                    else -> emptyList<SelectedFilter>()
                }
            }
        )
    }
}
