/*
 * Handles each emitted selected-filter list by resizing the toolbar, loading the list into the
 * filter adapter and scrolling the wine list back to its first item.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.util.dp
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreProfileFragment.collectSelectedFilters(selectedFilterAdapter: SelectedFilterAdapter) {
    viewModel.selectedFilters.collectLatest { filters: List<SelectedFilter> ->
        if (filters.isEmpty()) {
            // An empty list takes the smaller pair of values, and any selected filter switches to
            // the larger pair.
            updateToolbarHeight(50.dp, 625.dp)
        } else {
            updateToolbarHeight(105.dp, 670.dp)
        }
        selectedFilterAdapter.apply {
            setSelectedFilters(filters)
            notifyDataSetChanged()
        }
        binding.storeWinesList.smoothScrollToPosition(0)
    }
}
