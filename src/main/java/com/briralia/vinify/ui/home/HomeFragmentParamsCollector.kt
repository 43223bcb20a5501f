package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collect

internal class HomeFragmentParamsCollector(
    private val fragment: HomeFragment,
) {

    /**
     * Suspends until the flow completes or the caller's scope is cancelled.
     */
    suspend fun listen() {
        // Collects the flow without handling its values.
        fragment.viewModel.paramsListener.collect()
    }

}
