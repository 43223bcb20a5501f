/*
 * Each helper creates one generated model and runs the caller's lambda on it to set its
 * attributes. It then adds the model to the collector, so rows appear in the order the helpers are
 * called.
 */
package com.briralia.vinify.ui.cellar.list_models

import com.airbnb.epoxy.ModelCollector

// Kotlin builder helpers for adding the generated Epoxy models to a controller
inline fun ModelCollector.cellarWine(modelInitializer: CellarWineModelBuilder.() -> Unit) {
    add(CellarWineModel_().apply(modelInitializer))
}

inline fun ModelCollector.folder(modelInitializer: FolderModelBuilder.() -> Unit) {
    add(FolderModel_().apply(modelInitializer))
}

inline fun ModelCollector.listCountItem(modelInitializer: ListCountItemBuilder.() -> Unit) {
    add(ListCountItem_().apply(modelInitializer))
}

inline fun ModelCollector.cellarEmptyView(modelInitializer: CellarEmptyViewModelBuilder.() -> Unit) {
    add(CellarEmptyViewModel_().apply(modelInitializer))
}
