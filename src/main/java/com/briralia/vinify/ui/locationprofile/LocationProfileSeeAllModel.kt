/*
 * Epoxy list row that opens all location reviews when tapped. Epoxy calls the holder's bindView
 * first to create the view binding, then bind attaches the click handler to the row's root view.
 */
package com.briralia.vinify.ui.locationprofile

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.LocationProfileSeeAllModelBinding
import com.briralia.vinify.util.setOnSafeClickListener

abstract class LocationProfileSeeAllModel :
    EpoxyModelWithHolder<LocationProfileSeeAllModel.LocationProfileSeeAllHolder>() {

    /**
     * Must be assigned before the row is clicked; the handler reads it only at click time.
     */
    lateinit var clickListener: LocationProfileSeeAllClickListener

    override fun getDefaultLayout(): Int = R.layout.location_profile_see_all_model

    override fun bind(holder: LocationProfileSeeAllHolder) {
        super.bind(holder)

        holder.binding.root.setOnSafeClickListener { clickListener.onSeeAllLocationReviewsClick() }
    }

    inner class LocationProfileSeeAllHolder : EpoxyHolder() {

        lateinit var binding: LocationProfileSeeAllModelBinding
            private set

        override fun bindView(itemView: View) {
            // Runs once per view.
            binding = LocationProfileSeeAllModelBinding.bind(itemView)
        }
    }
}
