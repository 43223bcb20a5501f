package com.briralia.vinify.ui.filterwine.filter.epoxy_models

import com.airbnb.epoxy.ModelCollector

// These extension functions allow models to be used idiomatically in Kotlin. For example, a model class
// called ExampleModel_ can now be added to an EpoxyController like
//
// override fun buildModels() {
//     exampleModel {
//        id("id")
//        exampleAttributeProp("hello")
//        listener(::onExampleClicked)
//     }
// }
// The lowercase 'exampleModel' is provided by these extension functions, instead of needing to
// write it by hand.

public inline fun ModelCollector.filterItem(modelInitializer: FilterItemModelBuilder.() -> Unit) {
  // The model is initialised before it is added, so the builder sets its id and attributes first
  // and the collector receives a fully configured model.
  val model_ = FilterItemModel_()
  model_.modelInitializer()
  add(model_)
}

public inline
    fun ModelCollector.filterPriceRangeItem(modelInitializer: FilterPriceRangeItemModelBuilder.()
        -> Unit) {
  // Same pattern as filterItem: configure first, then add, so the collector never holds a
  // half-built model.
  val model_ = FilterPriceRangeItemModel_()
  model_.modelInitializer()
  add(model_)
}

public inline
    fun ModelCollector.filterSwitchItem(modelInitializer: FilterSwitchItemModelBuilder.() -> Unit) {
  val model_ = FilterSwitchItemModel_()
  model_.modelInitializer()
  add(model_)
}

public inline
    fun ModelCollector.selectedFilter(modelInitializer: SelectedFilterModelBuilder.() -> Unit) {
  val model_ = SelectedFilterModel_()
  model_.modelInitializer()
  add(model_)
}
