/*
 * Feeds an Epoxy list of city rows. Each assignment to cityPredictions or popularCities requests a
 * rebuild, and buildModels turns the current lists into label, city and prediction models. Both
 * click listeners come in through the constructor and are handed to every row model, so taps go
 * back to the owner.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import com.airbnb.epoxy.EpoxyController
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.data.models.PopularCity

class ChooseCityController(
    private val cityPredictionClickListener: CityPredictionModel.CityPredictionClickListener,
    private val cityClickListener: CityModel.CityClickListener
) : EpoxyController() {

    /**
     * Any assignment, even of an equal list, schedules buildModels.
     */
    var cityPredictions: List<AutocompletePrediction> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var popularCities: List<PopularCity> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // With no popular cities, neither the label nor any city row is added, so only predictions
        // show.
        if (popularCities.isNotEmpty()) {
            chooseCityLabel {
                id("popular_cities_label")
                label("CITY GUIDES")
            }

            popularCities.forEach {
                city {
                    id("city_${it.id}")
                    city(it)
                    clickListener(this@ChooseCityController.cityClickListener)
                }
            }
        }

        cityPredictions.forEach {
            cityPrediction {
                id("city_prediction_${it.placeId}}")
                cityPrediction(it)
                clickListener(this@ChooseCityController.cityPredictionClickListener)
            }
        }
    }
}
