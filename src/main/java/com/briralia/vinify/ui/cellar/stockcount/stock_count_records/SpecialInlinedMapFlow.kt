/*
 * Adapts a flow of filter-choice maps into a flow of selected-filter lists: each collect collects
 * the upstream flow through SpecialInlinedMapCollector, which converts every map it receives.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMapFlow(private val unsafeTransformInlined: Flow<Map<String, FilterChoice>>) : Flow<List<SelectedFilter>> {
    override suspend fun collect(collector: FlowCollector<List<SelectedFilter>>) {
        unsafeTransformInlined.collect(SpecialInlinedMapCollector(collector))
    }
}
