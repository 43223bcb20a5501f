/*
 * Shows one popular city as a row with city and country images and names, and reports taps through
 * CityClickListener. The holder binds the layout once per view; bind then fills it from the city
 * attribute, loading both images with Glide.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.PopularCity
import com.briralia.vinify.databinding.CityGuideItemBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.toPx

@EpoxyModelClass(layout = R.layout.city_guide_item)
abstract class CityModel : EpoxyModelWithHolder<CityModel.CityHolder>() {

    override fun getDefaultLayout(): Int = R.layout.city_guide_item

    @EpoxyAttribute
    var city: PopularCity? = null

    /**
     * Must be set before bind runs, or reading it throws; the controller always sets it.
     */
    @EpoxyAttribute
    lateinit var clickListener: CityClickListener

    override fun bind(holder: CityHolder) {
        holder.binding.apply {
            // With a null city nothing is bound and no click listener is attached, so the view
            // keeps its prior content.
            city?.let { city ->
                Glide.with(root.context)
                    .load(city.imageUrl)
                    .override(112.toPx(), 88.toPx())
                    .centerCrop()
                    .into(cityImage)
                cityName.text = city.name
                Glide.with(root.context)
                    .load(city.country.imageUrl)
                    .centerCrop()
                    .into(countryImage)
                countryName.text = city.country.name

                // The lambda captures this city, so a tap reports the city from the latest bind.
                root.setOnSafeClickListener {
                    clickListener.onCityClick(city)
                }
            }
        }
    }

    inner class CityHolder : EpoxyHolder() {
        lateinit var binding: CityGuideItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = CityGuideItemBinding.bind(itemView)
        }
    }

    interface CityClickListener {
        fun onCityClick(city: PopularCity)
    }
}
