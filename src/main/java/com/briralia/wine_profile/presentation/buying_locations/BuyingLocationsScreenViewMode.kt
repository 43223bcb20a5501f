/*
 * Chooses whether buying locations appear as a list or on a map.
 */
package com.briralia.wine_profile.presentation.buying_locations

enum class BuyingLocationsScreenViewMode {
    List,
    Map,
}
