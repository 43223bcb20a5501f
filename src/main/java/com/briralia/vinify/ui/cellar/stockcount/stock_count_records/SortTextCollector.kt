package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the active sort index and keeps the sort text in sync.
 * Collects `viewModel.sortId` and calls [bindSortText] on each new value.
 */
internal suspend fun StockCountRecordsFragment.collectSortText() {
    // collectLatest cancels a pending bind when a newer sort index arrives, so only the latest
    // label is shown.
    viewModel.sortId.collectLatest { bindSortText(it) }
}
