/*
 * Feeds the view model's search state flow into SearchStateCollector with collectLatest,
 * suspending while it collects.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

class SearchStateObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.searchState.collectLatest(SearchStateCollector(fragment)::collect)
    }
}
