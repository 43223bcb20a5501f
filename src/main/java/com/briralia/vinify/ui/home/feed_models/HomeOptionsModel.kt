/*
 * Shows the home options block and routes taps on its four tiles to a HomeOptionsClickListener.
 * The holder attaches the view binding when its view is created. Then bind gives each tile one
 * handler through setOnSafeClickListener, and each handler calls the matching listener method.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HomeOptionsBinding
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass(layout = R.layout.home_options)
abstract class HomeOptionsModel : EpoxyModelWithHolder<HomeOptionsModel.HomeOptionsHolder>() {
    /**
     * The handlers read this only when a tile is tapped, not at bind time, so it must be set
     * before the first tap.
     */
    @EpoxyAttribute
    lateinit var clickListener: HomeOptionsClickListener

    override fun getDefaultLayout(): Int = R.layout.home_options

    override fun bind(holder: HomeOptionsHolder) {
        super.bind(holder)
        holder.binding.run {
            storesOption.setOnSafeClickListener { clickListener.onStoresClick() }
            winesOption.setOnSafeClickListener { clickListener.onWinesClick() }
            eventsOptions.setOnSafeClickListener { clickListener.onEventsClick() }
            inRestaurantsOption.setOnSafeClickListener { clickListener.onInRestaurantsClick() }
        }
    }

    inner class HomeOptionsHolder : EpoxyHolder() {
        lateinit var binding: HomeOptionsBinding
            private set

        override fun bindView(itemView: View) {
            binding = HomeOptionsBinding.bind(itemView)
        }
    }
}
