/*
 * Defines an Epoxy row that only inflates the loading layout, plus a helper that adds one such row
 * to a model collector.
 */
package com.briralia.vinify.widget

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.ModelCollector
import com.briralia.vinify.R

/**
 * The progress row shown under a list while its next page loads.
 */
@EpoxyModelClass
abstract class LoadingEpoxyModel : EpoxyModelWithHolder<LoadingEpoxyModel.LoadingHolder>() {

    override fun getDefaultLayout(): Int = R.layout.loading_item

    class LoadingHolder : EpoxyHolder() {
        /**
         * Nothing to bind, because the layout carries no data.
         */
        override fun bindView(itemView: View) = Unit
    }
}

/**
 * LoadingEpoxyModel_ is the concrete model for this class. The caller's block configures it
 * through the builder before it is added.
 */
inline fun ModelCollector.loadingEpoxy(modelInitializer: LoadingEpoxyModelBuilder.() -> Unit) {
    add(LoadingEpoxyModel_().apply(modelInitializer))
}
