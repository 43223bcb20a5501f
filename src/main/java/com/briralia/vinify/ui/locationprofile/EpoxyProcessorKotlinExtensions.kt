/*
 * Adds one builder-style function to ModelCollector for each location profile row model. Each one
 * creates a fresh model, runs the caller's block on it to set its attributes, then adds it to the
 * collector, so rows can be declared as a block.
 */
package com.briralia.vinify.ui.locationprofile

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.categoryWithRegion(modelInitializer: CategoryWithRegionModelBuilder.() -> Unit) {
  add(CategoryWithRegionModel_().apply(modelInitializer))
}

inline fun ModelCollector.locationProfileHeader(modelInitializer: LocationProfileHeaderModelBuilder.() -> Unit) {
  add(LocationProfileHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.locationProfileReview(modelInitializer: LocationProfileReviewModelBuilder.() -> Unit) {
  add(LocationProfileReviewModel_().apply(modelInitializer))
}

inline fun ModelCollector.locationProfileSeeAll(modelInitializer: LocationProfileSeeAllModelBuilder.() -> Unit) {
  add(LocationProfileSeeAllModel_().apply(modelInitializer))
}

inline fun ModelCollector.locationProfileWineItem(modelInitializer: LocationProfileWineItemModelBuilder.() -> Unit) {
  add(LocationProfileWineItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.wineRegion(modelInitializer: WineRegionModelBuilder.() -> Unit) {
  add(WineRegionModel_().apply(modelInitializer))
}
