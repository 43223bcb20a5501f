/*
 * Gives a controller block builders such as chooseCityLabel { }, city { } and cityPrediction { }:
 * each creates the model's underscore subclass, applies the block to it and adds it to the
 * collector.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.chooseCityLabel(modelInitializer: ChooseCityLabelModelBuilder.() -> Unit) {
    add(ChooseCityLabelModel_().apply { modelInitializer() })
}

inline fun ModelCollector.city(modelInitializer: CityModelBuilder.() -> Unit) {
    add(CityModel_().apply { modelInitializer() })
}

inline fun ModelCollector.cityPrediction(modelInitializer: CityPredictionModelBuilder.() -> Unit) {
    add(CityPredictionModel_().apply { modelInitializer() })
}
