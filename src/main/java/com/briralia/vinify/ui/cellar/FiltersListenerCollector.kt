package com.briralia.vinify.ui.cellar

import kotlinx.coroutines.flow.collect

/**
 * start() suspends for as long as the filters flow runs, so it needs its own coroutine.
 */
class FiltersListenerCollector(private val fragment: MyCellarFragment) {

    suspend fun start() {
        // Collecting keeps the filters flow active; the emitted values are not used here.
        fragment.viewModel.filtersListener.collect()
    }
}
