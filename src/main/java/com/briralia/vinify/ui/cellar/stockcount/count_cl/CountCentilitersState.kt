/*
 * Holds the one record counted on the centiliter screen; it stays null until loaded.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl

import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel

data class CountCentilitersState(
    val record: StockCountRecordsViewModel.RecordWithQuantity? = null
)
