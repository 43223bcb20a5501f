/*
 * Adds inline Epoxy builder functions that create an AddCustomWineModel_ or
 * WineTextSearchItemModel_, configure it through the lambda, then add it to the collector.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addCustomWine(modelInitializer: AddCustomWineModelBuilder.() -> Unit) {
    add(AddCustomWineModel_().apply { modelInitializer() })
}

inline fun ModelCollector.wineTextSearchItem(modelInitializer: WineTextSearchItemModelBuilder.() -> Unit) {
    add(WineTextSearchItemModel_().apply { modelInitializer() })
}
