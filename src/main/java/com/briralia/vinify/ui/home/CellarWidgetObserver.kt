/*
 * Collects the view model's cellar widget flow with collectLatest and hands each value to
 * CellarWidgetCollector.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

class CellarWidgetObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.cellarWidgetData.collectLatest(CellarWidgetCollector(fragment)::collect)
    }
}
