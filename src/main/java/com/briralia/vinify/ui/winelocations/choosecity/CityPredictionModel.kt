/*
 * Shows one Places autocomplete prediction as a row with its name, address and distance, and
 * reports taps through CityPredictionClickListener. The holder binds the layout once; bind fills
 * it from the prediction attribute each time it runs.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ChooseCityPredictionItemBinding
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass(layout = R.layout.choose_city_prediction_item)
abstract class CityPredictionModel : EpoxyModelWithHolder<CityPredictionModel.CityPredictionHolder>() {

    override fun getDefaultLayout(): Int = R.layout.choose_city_prediction_item

    @EpoxyAttribute
    var cityPrediction: AutocompletePrediction? = null

    @EpoxyAttribute
    lateinit var clickListener: CityPredictionClickListener

    override fun bind(holder: CityPredictionHolder) {
        holder.binding.apply {
            cityPrediction?.let { cityPrediction ->
                locationName.text = cityPrediction.getPrimaryText(null)
                // Both text lookups pass null as the style, so the text comes back without
                // character spans.
                locationAddress.text = cityPrediction.getSecondaryText(null)

                // Distances over 1000 m are shown in kilometres with one decimal
                locationDistance.text = cityPrediction.distanceMeters?.let {
                    // A null distance yields an empty string. Exactly 1000 is shown as "1000 m";
                    // 2345 is divided to 2.345 and passed through roundTo(1) before " km" is
                    // appended.
                    when {
                        it > 1000 -> "${((it / 1000.toDouble())).roundTo(1)} km"
                        else -> "$it m"
                    }
                }.orEmpty()

                // Registered again on every bind so the tap reports the prediction from this bind,
                // not one from an earlier use of the view.
                root.setOnSafeClickListener {
                    clickListener.onCityPredictionClick(cityPrediction)
                }
            }
        }
    }

    inner class CityPredictionHolder : EpoxyHolder() {
        lateinit var binding: ChooseCityPredictionItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = ChooseCityPredictionItemBinding.bind(itemView)
        }
    }

    interface CityPredictionClickListener {
        fun onCityPredictionClick(prediction: AutocompletePrediction)
    }
}
