/*
 * Kotlin DSL helpers that each create one carousel model, apply the caller's builder lambda to it,
 * and add it to the Epoxy ModelCollector, so they are called inside a model-building block.
 */
package com.briralia.vinify.util

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.horizontalCarousel(modelInitializer: HorizontalCarouselModelBuilder.() -> Unit) {
    add(HorizontalCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.horizontalGridCarousel(modelInitializer: HorizontalGridCarouselModelBuilder.() -> Unit) {
    add(HorizontalGridCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.horizontalScrollOverrideCarousel(modelInitializer: HorizontalScrollOverrideCarouselModelBuilder.() -> Unit) {
    add(HorizontalScrollOverrideCarouselModel_().apply(modelInitializer))
}
