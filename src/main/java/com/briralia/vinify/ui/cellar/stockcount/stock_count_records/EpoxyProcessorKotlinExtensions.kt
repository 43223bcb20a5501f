/*
 * Adds a stock count record row model to an Epoxy model collector.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.stockCountRecord(modelInitializer: StockCountRecordModelBuilder.() -> Unit) {
    add(StockCountRecordModel_().apply(modelInitializer))
}
