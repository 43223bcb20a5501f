/*
 * Epoxy model that renders one cellar wine as a row in the location profile list. The holder
 * creates the view binding in bindView, and bind copies the producer, wine name, price and bottle
 * size from the nullable wine into it. A row click wraps the same data as a
 * WinesCellarWinesList.WineCellarWine and passes it to the click listener.
 */
package com.briralia.vinify.ui.locationprofile

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarListItemType
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.databinding.LocationProfileWineItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

abstract class LocationProfileWineItemModel : EpoxyModelWithHolder<LocationProfileWineItemModel.LocationProfileWineHolder>() {

    override fun getDefaultLayout(): Int = R.layout.location_profile_wine_item

    /**
     * When wine is null, bind writes nothing and attaches no click handler, so the views keep
     * their earlier content.
     */
    var wine: WineCellarListItemType.WineCellarWineData? = null

    override fun shouldSaveViewState() = true

    /**
     * The listener is read only when the row is clicked, so if it is left unset the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wineCellarWineClickListener: WineCellarWineClickListener

    interface WineCellarWineClickListener {
        fun onWineCellarWineClick(wineCellarWine: WinesCellarWinesList.WineCellarWine)
    }

    override fun bind(holder: LocationProfileWineHolder) {

        with(holder.binding) {
            wine?.let {
                producerName.text = it.manufacturerName
                wineName.text = it.wineName
                // The price is cut to a whole number, so 12.99 shows as "12". A null or 0.0 price
                // shows as empty text.
                winePrice.text = if (it.sellingPrice == null || it.sellingPrice == 0.0) "" else it.sellingPrice.toInt()
                    .toString()
                wineSize.text = it.getBottleSizeFormatted()
                root.setOnSafeClickListener { _ ->
                    wineCellarWineClickListener.onWineCellarWineClick(WinesCellarWinesList.WineCellarWine(it))
                }
            }
        }
    }

    class LocationProfileWineHolder : EpoxyHolder() {
        lateinit var binding: LocationProfileWineItemBinding
        override fun bindView(itemView: View) {
            // bindView runs before bind, so binding is already set when bind reads it.
            binding = LocationProfileWineItemBinding.bind(itemView)
        }
    }
}
