/*
 * Renders a filters row in the home feed and forwards taps on its filter button to the
 * `clickListener` supplied by the owner. `clickListener` is `lateinit`, so it must be assigned
 * before Epoxy calls `bind`, or the first tap throws.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HomeSearchFiltersItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

abstract class HomeSearchFiltersModel : EpoxyModelWithHolder<HomeSearchFiltersModel.HomeSearchFiltersHolder>() {
    override fun getDefaultLayout(): Int = R.layout.home_search_filters_item
    lateinit var clickListener: HomeSearchFiltersClickListener

    override fun bind(holder: HomeSearchFiltersHolder) {
        super.bind(holder)
        // The lambda reads `clickListener` at tap time, so it uses whatever listener is set when
        // the tap happens.
        holder.binding.filterResultButton.setOnSafeClickListener { clickListener.onFiltersClick() }
    }

    inner class HomeSearchFiltersHolder : EpoxyHolder() {
        /**
         * Set only by `bindView`, which Epoxy calls before `bind`.
         */
        lateinit var binding: HomeSearchFiltersItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = HomeSearchFiltersItemBinding.bind(itemView)
        }
    }

    interface HomeSearchFiltersClickListener {
        fun onFiltersClick()
    }
}
