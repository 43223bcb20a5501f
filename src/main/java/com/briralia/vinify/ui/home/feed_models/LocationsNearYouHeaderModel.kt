/*
 * Epoxy model for the header row of the locations-near-you section that passes taps on its see-all
 * button to a listener. Epoxy calls the holder's bindView before the model's bind, so the binding
 * exists by the time bind wires the button.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.LocationsNearYouHeaderBinding
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass
abstract class LocationsNearYouHeaderModel :
    EpoxyModelWithHolder<LocationsNearYouHeaderModel.LocationNearYouHeaderHolder>() {

    /**
     * Must be assigned before bind runs, or reading this lateinit property throws.
     */
    lateinit var locationsNearYouClickListener: LocationsNearYouHeaderClickListener

    override fun getDefaultLayout(): Int = R.layout.locations_near_you_header

    override fun bind(holder: LocationNearYouHeaderHolder) {
        holder.binding.seeAllBtn.setOnSafeClickListener {
            locationsNearYouClickListener.onSeeAllClick()
        }
    }

    inner class LocationNearYouHeaderHolder : EpoxyHolder() {
        /**
         * Assigned only in bindView from the row's root view.
         */
        lateinit var binding: LocationsNearYouHeaderBinding
            private set

        override fun bindView(itemView: View) {
            binding = LocationsNearYouHeaderBinding.bind(itemView)
        }
    }

    interface LocationsNearYouHeaderClickListener {
        fun onSeeAllClick()
    }
}
