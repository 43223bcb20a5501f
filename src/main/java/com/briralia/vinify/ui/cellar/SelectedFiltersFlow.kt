/*
 * Wraps a flow of filter-choice maps so that collectors receive flattened selected-filter lists;
 * each collect starts a new collection of the wrapped flow.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedFiltersFlow(
    private val flow: Flow<Map<String, FilterChoice>>
) : Flow<List<SelectedFilter>> {
    override suspend fun collect(collector: FlowCollector<List<SelectedFilter>>) {
        flow.collect(SelectedFiltersCollector(collector))
    }
}
