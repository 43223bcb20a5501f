package com.briralia.vinify.ui.storeprofile

import com.airbnb.epoxy.ModelCollector

/**
 * Lets an Epoxy build block add this model with a builder lambda.
 */
fun ModelCollector.locationProfileFilters(modelInitializer: LocationProfileFiltersModelBuilder.() -> Unit) {
    add(LocationProfileFiltersModel_().apply { modelInitializer() })
}
