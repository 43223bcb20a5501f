package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

/**
 * Updates the selected-filters toolbar.
 *
 * The toolbar is shown when [selectedFilters] is not empty and hidden otherwise; the
 * adapter always receives the new list.
 *
 * @param selectedFilters active filter snapshot from the ViewModel
 * @param adapter         the [SelectedFilterAdapter] showing the selected filters
 */
internal fun StockCountRecordsFragment.updateSelectedFilters(
    selectedFilters: List<SelectedFilter>,
    adapter: SelectedFilterAdapter
) {
    // An empty list hides the toolbar, but the adapter below is still updated, so no stale chips
    // remain.
    if (selectedFilters.isNotEmpty()) {
        binding.toolbarSelectedFilters.show()
    } else {
        binding.toolbarSelectedFilters.hide()
    }
    adapter.setSelectedFilters(selectedFilters)
    // The whole list is redrawn on every emission, because the adapter only gets a full
    // replacement list with no per-item changes.
    adapter.notifyDataSetChanged()
}
