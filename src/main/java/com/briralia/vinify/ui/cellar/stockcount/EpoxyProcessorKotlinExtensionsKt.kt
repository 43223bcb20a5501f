package com.briralia.vinify.ui.cellar.stockcount

import com.airbnb.epoxy.ModelCollector

/**
 * A Kotlin extension builder for [com.briralia.vinify.ui.cellar.stockcount.StockCountModel]
 */
fun ModelCollector.stockCount(modelInitializer: StockCountModelBuilder.() -> Unit) {
  // Applies the builder block to a fresh StockCountModel_ and adds it to this collector.
  add(StockCountModel_().apply(modelInitializer))
}
