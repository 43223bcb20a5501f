/*
 * Lists stock counts as Epoxy rows keyed by their id, with every row sharing one click listener.
 * While isLoading is true it appends a single loading row at the end, and assigning either
 * property requests a rebuild.
 */
package com.briralia.vinify.ui.cellar.stockcount

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.widget.LoadingEpoxyModel_

class StockCountController(private val stockCountClickListener: StockCountModel.StockCountClickListener) : EpoxyController() {

    var stockCounts: List<StockCount> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        stockCounts.forEach { stockCount ->
            stockCount {
                id("stock_count_${stockCount.id}")
                stockCount(stockCount)
                clickListener(this@StockCountController.stockCountClickListener)
            }
        }

        // Added after the counts, so the loading indicator sits below whatever count rows are
        // already shown.
        if (isLoading) {
            LoadingEpoxyModel_()
                .id("loading")
                .addTo(this)
        }
    }
}
