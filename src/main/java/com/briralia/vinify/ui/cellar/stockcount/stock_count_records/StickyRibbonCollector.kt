package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes `stockCountPreferences` and refreshes the "changes update/do not update cellar
 * quantity" notice ribbon whenever the preferences change. Delegates to [updateStickyRibbon].
 */
internal suspend fun StockCountRecordsFragment.collectStickyRibbon() {
    // Each emitted preferences snapshot replaces the previous one entirely, and collectLatest
    // drops any update that a newer one overtakes.
    viewModel.stockCountPreferences.collectLatest { updateStickyRibbon(it) }
}
