/*
 * Adapts a flow of filter-choice maps into a flow of SelectedFilter lists. Each collect subscribes
 * to the source with a fresh StoreProfileFiltersCollector that wraps the caller's collector.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreProfileFiltersFlow(
    private val source: Flow<Map<String, FilterChoice>>,
    private val viewModel: StoreProfileViewModel
) : Flow<List<SelectedFilter>> {

    override suspend fun collect(collector: FlowCollector<List<SelectedFilter>>) {
        source.collect(
            StoreProfileFiltersCollector(
                collector, viewModel
            )
        )
    }
}
