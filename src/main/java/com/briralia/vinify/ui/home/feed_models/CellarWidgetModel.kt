/*
 * Binds a HomeCellarWidgetData summary into the home cellar widget layout as an Epoxy row. Epoxy
 * calls CellarWidgetHolder.bindView to attach the view binding first. Then bind fills the count
 * and price texts from data and routes root clicks to the supplied HomeCellarWidgetClickListener,
 * so both attributes must be set before binding.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.formatNumberWithAbbreviation
import com.briralia.vinify.databinding.HomeCellarWidgetBinding
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass
abstract class CellarWidgetModel : EpoxyModelWithHolder<CellarWidgetModel.CellarWidgetHolder>() {

    @EpoxyAttribute var data: HomeCellarWidgetData? = null
    /**
     * DoNotHash keeps a new listener instance from marking the model as changed. The listener is
     * read only inside the click lambda, so leaving it unset fails at click time rather than at
     * bind.
     */
    @EpoxyAttribute(DoNotHash) lateinit var clickListener: HomeCellarWidgetClickListener

    override fun getDefaultLayout(): Int = R.layout.home_cellar_widget

    override fun bind(holder: CellarWidgetHolder) {
        super.bind(holder)
        holder.binding.apply {
            // With null data, bind returns early and leaves a recycled view's previous texts and
            // click listener in place.
            val data = data ?: return
            ratedCount.text = data.ratedCount.formatNumberWithAbbreviation()
            // Tasted shows the sum of both counts; for example, 12 rated plus 3 tasted displays
            // 15.
            tastedCount.text = (data.ratedCount + data.tastedCount).formatNumberWithAbbreviation()
            winePlacesCount.text = data.winePlacesCount.formatNumberWithAbbreviation()
            cellarBottlesCount.text = data.cellarBottlesCount.formatNumberWithAbbreviation()
            buyingPrice.text = "kr " + data.buyingPrice.formatNumberWithAbbreviation()
            cellarValue.text = "kr " + data.cellarValue.formatNumberWithAbbreviation()
            root.setOnSafeClickListener { clickListener.onWidgetClick() }
        }
    }

    inner class CellarWidgetHolder : EpoxyHolder() {
        lateinit var binding: HomeCellarWidgetBinding

        override fun bindView(itemView: View) {
            binding = HomeCellarWidgetBinding.bind(itemView)
        }
    }
}
