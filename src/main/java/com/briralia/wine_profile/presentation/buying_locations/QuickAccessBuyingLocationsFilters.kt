/*
 * Defines exactly two quick-access filters, each supplying a string resource id as the title that
 * QuickAccessFilter requires.
 */
package com.briralia.wine_profile.presentation.buying_locations

import com.briralia.core.presentation.components.QuickAccessFilter
import com.briralia.wine_profile.R

enum class QuickAccessBuyingLocationsFilters(override val title: Int) : QuickAccessFilter {
    Vintage(R.string.wine_profile_buying_locations_quick_access_vintage_filter_label),
    BottleSize(R.string.wine_profile_buying_locations_quick_access_bottle_size_filter_label)
}
