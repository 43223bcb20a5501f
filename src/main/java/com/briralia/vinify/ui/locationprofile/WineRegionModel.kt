/*
 * Epoxy model for a location header row, bound from a country and an optional region. An empty
 * region hides the country view and shows the country in the region view with extra left and top
 * padding. Otherwise each view shows its own text.
 */
package com.briralia.vinify.ui.locationprofile

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.WineRegionItemBinding
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

abstract class WineRegionModel : EpoxyModelWithHolder<WineRegionModel.WineRegionHolder>() {

    @EpoxyAttribute
    var country = ""

    @EpoxyAttribute
    var region = ""

    override fun getDefaultLayout(): Int = R.layout.wine_region_item

    override fun bind(holder: WineRegionHolder) {
        with(holder.binding) {
            // The 16 dp top padding is applied on every bind, whichever branch follows.
            root.setPadding(0, 16.dp, 0, 0)
            if(region.isEmpty()) {
                wineCountry.hide()
                wineRegion.text = country
                wineRegion.setPadding(12.dp, 12.dp, 0, 0)
            } else {
                wineCountry.show()
                wineCountry.text = country
                wineRegion.text = region
            }
        }
    }

    override fun shouldSaveViewState(): Boolean = true

    class WineRegionHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls before bind reads it.
         */
        lateinit var binding: WineRegionItemBinding

        override fun bindView(itemView: View) {
            binding = WineRegionItemBinding.bind(itemView)
        }
    }
}
