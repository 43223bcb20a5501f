package com.briralia.vinify.ui.cellar.move_wines

import com.airbnb.epoxy.ModelCollector

// Kotlin builder helpers for adding the generated Epoxy models to a controller
inline fun ModelCollector.moveWine(modelInitializer: MoveWineModelBuilder.() -> Unit) {
    // The setup block runs on the generated model before it is added to the collector.
    add(MoveWineModel_().apply(modelInitializer))
}

inline fun ModelCollector.moveWineQuantity(modelInitializer: MoveWineQuantityModelBuilder.() -> Unit) {
    add(MoveWineQuantityModel_().apply(modelInitializer))
}
