/*
 * Turns a domain filter into the title string and icon drawable that the filters screen shows for
 * it, and keeps the filter itself in the resulting FilterSection so each section points back to
 * its source. The mapping is one exhaustive when over the Filter subtypes, so a new subtype will
 * not compile until it gets a branch here. Filter.Name maps to null, so callers get no section for
 * it.
 */
package com.briralia.filters.presentation.util

import com.briralia.core.domain.filters.Filter
import com.briralia.filters.R
import com.briralia.core.R as CoreR

/**
 * Holds no state; its single mapping function is reached through the companion object.
 */
sealed class FilterMapper {
    companion object {
        /**
         * The title and icon depend only on the subtype, and the same filter instance goes into
         * the section unchanged. Icons repeat across subtypes: ShowAvailable and Store both use
         * the core market icon, and ExpertRating and Expert share the expert icon, so an icon
         * alone does not identify a filter. Icons come from either this module's R or the core
         * module's CoreR, so check which one before moving a resource.
         */
        fun mapToFilterSections(filter: Filter<*>): FilterSection? =
            when (filter) {
                is Filter.ShowAvailable -> FilterSection(
                    title = R.string.filters_show_available,
                    icon = CoreR.drawable.ic_market_filled,
                    filter = filter
                )

                is Filter.ExpertRating -> FilterSection(
                    title = R.string.filters_expert_rating,
                    icon = R.drawable.ic_expert_filled,
                    filter = filter
                )

                is Filter.RatedByUser -> FilterSection(
                    title = R.string.filters_rated_by_user,
                    icon = R.drawable.ic_user_filled,
                    filter = filter
                )

                is Filter.Style -> FilterSection(
                    title = R.string.filters_style,
                    icon = R.drawable.ic_wine_glass_filled,
                    filter = filter
                )

                is Filter.BottleSize -> FilterSection(
                    title = R.string.filters_bottle_size,
                    icon = R.drawable.ic_wine_bottles_filled,
                    filter = filter
                )

                is Filter.PriceRange -> FilterSection(
                    title = R.string.filters_price_range,
                    icon = R.drawable.ic_price_filled,
                    filter = filter
                )

                is Filter.Restaurants -> FilterSection(
                    title = R.string.filters_restaurants,
                    icon = CoreR.drawable.ic_fork_knife_filled,
                    filter = filter
                )

                is Filter.Cities -> FilterSection(
                    title = R.string.filters_cities,
                    icon = R.drawable.ic_city_filled,
                    filter = filter
                )

                is Filter.Store -> FilterSection(
                    title = R.string.filters_store,
                    icon = CoreR.drawable.ic_market_filled,
                    filter = filter
                )

                is Filter.Expert -> FilterSection(
                    title = R.string.filters_expert,
                    icon = R.drawable.ic_expert_filled,
                    filter = filter
                )

                is Filter.FoodPairing -> FilterSection(
                    title = R.string.filters_food_pairing,
                    icon = R.drawable.ic_food_filled,
                    filter = filter
                )

                is Filter.Grape -> FilterSection(
                    title = R.string.filters_grape,
                    icon = R.drawable.ic_grape_filled,
                    filter = filter
                )

                is Filter.Origin -> FilterSection(
                    title = R.string.filters_origin,
                    icon = R.drawable.ic_flag_filled,
                    filter = filter
                )

                is Filter.Producer -> FilterSection(
                    title = R.string.filters_producer,
                    icon = R.drawable.ic_barrel_filled,
                    filter = filter
                )

                is Filter.Vintage -> FilterSection(
                    title = R.string.filters_vintage,
                    icon = R.drawable.ic_corck_filled,
                    filter = filter
                )

                is Filter.Name -> null
            }
    }
}
