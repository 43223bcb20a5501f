/*
 * Wraps a flow of filter maps and re-emits each map as one flat list of selected filters, with one
 * entry per chosen list item.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFiltersFlow(
    private val source: Flow<Map<String, FilterChoice>>
) : Flow<List<SelectedFilter>> {
    override suspend fun collect(collector: FlowCollector<List<SelectedFilter>>) {
        // Only list choices contribute, so {mainCategoryId: [a, b], other: non-list} yields two
        // entries keyed mainCategoryId, and a map with no list choices still emits an empty list.
        source.collect { value ->
            val list = value.map { (key, value) ->
                when (value) {
                    is FilterChoice.ListFilterChoice -> {
                        value.list.map { choice ->
                            SelectedFilter(key, choice.name, choice.value)
                        }.toList()
                    }
                    else -> listOf()
                }
            }.flatten()
            collector.emit(list)
        }
    }
}
