/*
 * Declares an Epoxy model for a home header event card. It carries a HomeHeaderItem and a listener
 * whose callback receives such an item. Its holder attaches the view binding for the card's layout
 * when the view is created.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HomeHeaderEventItemBinding

@EpoxyModelClass(layout = R.layout.home_header_event_item)
abstract class HomeHeaderEventModel : EpoxyModelWithHolder<HomeHeaderEventModel.HomeHeaderEventHolder>() {


    @EpoxyAttribute
    var item: HomeHeaderItem? = null


    @EpoxyAttribute
    lateinit var clickListener: HomeHeaderEventClickListener

    override fun getDefaultLayout(): Int = R.layout.home_header_event_item


    interface HomeHeaderEventClickListener {
        fun onHomeHeaderEventClick(item: HomeHeaderItem)
    }

    /**
     * binding has a private setter, so only bindView assigns it.
     */
    inner class HomeHeaderEventHolder : EpoxyHolder() {

        lateinit var binding: HomeHeaderEventItemBinding
            private set


        override fun bindView(itemView: View) {
            binding = HomeHeaderEventItemBinding.bind(itemView)
        }
    }
}
