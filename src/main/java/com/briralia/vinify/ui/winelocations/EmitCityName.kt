package com.briralia.vinify.ui.winelocations

import com.briralia.vinify.R

/**
 * Suspending extension function that emits a new value to the cityName state flow.
 * It emits the provided cityName value to the cityName flow in the ViewModel,
 * falling back to the "choose city" text when no city name is given.
 *
 * @param cityName The name of the city to emit, or null.
 */
internal suspend fun WineLocationsFragment.emitCityName(cityName: String?) {
	// Null is replaced with the localized placeholder, so collectors of cityName never receive
	// null from this path.
	viewModel.cityName.emit(cityName ?: getString(R.string.choose_city))
}
