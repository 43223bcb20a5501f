package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.R

/**
 * Shows the human-readable sort label for [index] in the sort text view.
 *
 * Reads the localised label from `R.array.sort_stock_count_records` and assigns it to
 * [binding]`.sortText`.
 *
 * @param index zero-based position into `R.array.sort_stock_count_records`
 */
internal fun StockCountRecordsFragment.bindSortText(index: Int) {
    // The index must lie within the array's bounds; an index outside it throws rather than falling
    // back to any label.
    binding.sortText.text = resources.getStringArray(R.array.sort_stock_count_records)[index]
}
