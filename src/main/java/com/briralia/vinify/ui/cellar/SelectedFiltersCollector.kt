/*
 * Wraps a collector so that each map of category ids to filter choices reaches it as one flat list
 * of selected filters tagged with their category id.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

import kotlinx.coroutines.flow.FlowCollector

class SelectedFiltersCollector(
    private val collector: FlowCollector<List<SelectedFilter>>
) : FlowCollector<Map<String, FilterChoice>> {
    /**
     * Other choice kinds add nothing, so a category with two list entries yields two filters.
     */
    override suspend fun emit(value: Map<String, FilterChoice>) = collector.emit(
        value.entries.flatMap { (categoryId, choice) ->
            when (choice) {
                is FilterChoice.ListFilterChoice -> choice.list.map { SelectedFilter(categoryId, it.name, it.value) }
                is FilterChoice.MutableListFilterChoice -> choice.list.map { SelectedFilter(categoryId, it.name, it.value) }
                else -> emptyList()
            }
        }
    )
}
