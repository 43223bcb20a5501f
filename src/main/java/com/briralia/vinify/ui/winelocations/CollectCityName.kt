/*
 * Copies each city name the view model emits into the city text field.
 */
package com.briralia.vinify.ui.winelocations

import kotlinx.coroutines.flow.collectLatest

internal suspend fun WineLocationsFragment.collectCityName() {
    viewModel.cityName.collectLatest { cityName ->
        binding.cityName.setText(cityName)
    }
}
