package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.ui.search.SelectedFilterAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches every collector of the records screen in the given [scope].
 *
 * Called from `onViewCreated`.
 *
 * @param scope   the scope to launch collectors in
 * @param adapter the [SelectedFilterAdapter] passed on to the selected-filters collector
 */
internal fun StockCountRecordsFragment.launchRecordCollectors(
    scope: CoroutineScope,
    adapter: SelectedFilterAdapter
) {
    // Each collector gets its own coroutine, because a collector suspends for as long as its flow
    // stays active; running them in sequence would stall every later one.
    scope.launch { collectRecords() }
    scope.launch { collectRecordEvents() }
    scope.launch { collectFilterDropdowns() }
    scope.launch { collectLoadingState() }
    scope.launch { collectSortText() }
    scope.launch { collectSelectedFilters(adapter) }
    scope.launch { collectStickyRibbon() }
}
