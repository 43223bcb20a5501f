package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.ui.search.SelectedFilterAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes `viewModel.selectedFilters` and refreshes the selected-filters toolbar and
 * its adapter on each new value. Delegates to [updateSelectedFilters].
 *
 * @param adapter the [SelectedFilterAdapter] showing the selected filters
 */
internal suspend fun StockCountRecordsFragment.collectSelectedFilters(adapter: SelectedFilterAdapter) {
    // collectLatest drops an unfinished update once a newer filter list arrives; the same adapter
    // instance receives every list.
    viewModel.selectedFilters.collectLatest { updateSelectedFilters(it, adapter) }
}
