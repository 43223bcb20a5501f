/*
 * Applies a new sort choice: it publishes the index, writes the sort column and direction into a
 * copy of the filters, emits that copy, then refreshes the data.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.data.models.FilterChoice

class UpdateSortIdHandler(
    private val sortSelection: Int,
    private val viewModel: StockCountRecordsViewModel,
) {
    suspend fun handle() {
        // Reselecting the current sort does nothing and skips the refresh.
        if (sortSelection == viewModel.sortId.value) return

        viewModel._sortId.emit(sortSelection)

        val mutableFilterMap = viewModel._filters.value.toMutableMap()
        // sortSelection indexes the sort-type enum, so it must be a valid ordinal.
        mutableFilterMap["sortColumn"] =
            FilterChoice.StringFilterChoice(StockCountRecordsViewModel.StockCountRecordsSortType.values()[sortSelection].value)

        // Only these three sort types sort descending; for example, choosing ProductZA stores
        // "DESC", and any other choice stores "ASC".
        if (sortSelection == StockCountRecordsViewModel.StockCountRecordsSortType.ProductZA.ordinal ||
            sortSelection == StockCountRecordsViewModel.StockCountRecordsSortType.BuyWoVatHL.ordinal ||
            sortSelection == StockCountRecordsViewModel.StockCountRecordsSortType.LastCountOrder.ordinal
        ) {
            mutableFilterMap["sortDirection"] = FilterChoice.StringFilterChoice("DESC")
        } else {
            mutableFilterMap["sortDirection"] = FilterChoice.StringFilterChoice("ASC")
        }

        viewModel._filters.emit(mutableFilterMap)
        viewModel.refreshData()
    }
}
