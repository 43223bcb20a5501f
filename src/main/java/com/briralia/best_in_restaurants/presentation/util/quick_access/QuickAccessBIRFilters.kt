/*
 * Defines the four quick-access filters, each an enum constant carrying the string resource id
 * that serves as its title.
 */
package com.briralia.best_in_restaurants.presentation.util.quick_access

import com.briralia.core.R
import com.briralia.core.presentation.components.QuickAccessFilter

enum class QuickAccessBIRFilters(override val title: Int) : QuickAccessFilter {
    Restaurant(title = R.string.core_restaurant_label),
    Price(title = R.string.core_price_label),
    City(title = R.string.core_city_label),
    Producer(title = R.string.core_producer_label)
}
