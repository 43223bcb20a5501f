/*
 * Renders each pager page as a BuyingLocationItem for the location at that page index, passing the
 * click callback through unchanged.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType

class LocationPageContent(
    private val locations: List<Location>,
    private val onLocationClick: (Int, LocationType) -> Unit
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Page must be less than locations.size; otherwise the list lookup throws.
        val location = locations[page]

        BuyingLocationItem(
            location,
            onLocationClick
        )
    }
}
