/*
 * Enum of five quick-access filters, each giving a string resource as its title through the
 * QuickAccessFilter interface, in the order declared here.
 */
package com.briralia.search_results.presentation.util.filters.quick_access

import androidx.annotation.StringRes
import com.briralia.core.R
import com.briralia.core.presentation.components.QuickAccessFilter

enum class QuickAccessDefaultFilters(@param:StringRes override val title: Int):
    QuickAccessFilter {
    Origin(title = R.string.core_origin_label),
    Producer(title = R.string.core_producer_label),
    Price(title = R.string.core_price_label),
    Style(title = R.string.core_style_label),
    Store(title = R.string.core_store_label)
}
