/*
 * Extension functions on StockCountRecordsFragment, each suspending while it collects one
 * view-model flow and passes the values to the controller, the filters adapter or the fragment's
 * handlers. They must be called from a coroutine, and they never return while the flow stays
 * active. With collectLatest, a newer value cancels any handling of an older value that has not
 * finished.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.StockCountRecordsEvents
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StockCountRecordsFragment.collectStockCountRecords() {
    viewModel.stockCountRecords.collectLatest {
        // The controller is nullable, so values that arrive while it is null are dropped rather
        // than kept for later.
        stockCountRecordsController?.stockCountRecords = it
    }
}

internal suspend fun StockCountRecordsFragment.collectStockCountRecordsEvents() {
    viewModel.stockCountRecordsEvents.collectLatest {
        when (it) {
            is StockCountRecordsEvents.ShowErrorMessageDialog -> {
                showErrorMessageDialog(it.message)
            }

            is StockCountRecordsEvents.NavigateToFilterSelection -> {
                navigateToFilterSelection(it)
            }

            StockCountRecordsEvents.ShowOnBoarding -> {
                showOnBoarding()
            }

            is StockCountRecordsEvents.NavigateToMoveWines -> {
                onLocationToMoveWinesSelected(it.locationPath, it.wine)
            }

            is StockCountRecordsEvents.UpdateWineInCellarViewModel -> {
                cellarViewModel.updateOneOwnWineInList(it.cellarWine)
            }
        }
    }
}

internal suspend fun StockCountRecordsFragment.collectDropDownFilters() {
    viewModel.dropDownFilters.collectLatest {
        filtersAdapter?.submitFilters(it)
        // Makes every row rebind after the new filters are submitted.
        filtersAdapter?.notifyDataSetChanged()
    }
}

internal suspend fun StockCountRecordsFragment.collectLoading() {
    viewModel.isLoading.collectLatest {
        stockCountRecordsController?.isLoading = it
    }
}
