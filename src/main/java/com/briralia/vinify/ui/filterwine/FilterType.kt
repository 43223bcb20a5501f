/*
 * Lists the filters that can be applied to a wine list and gives each a row kind, icon, display
 * name, key string and toolbar title. The row kind is a constructor value, and the other
 * attributes are when expressions. Those expressions are exhaustive, so a new entry needs a new
 * branch in each of them except getToolbarTitle, whose else branch returns an empty string.
 */
package com.briralia.vinify.ui.filterwine

import android.content.Context
import com.briralia.vinify.R

/**
 * Entries given no argument, such as STORES or CELLAR_LOCATIONS, get FILTER_ITEM.
 */
enum class FilterType(val listItemType: FilterListItemType = FilterListItemType.FILTER_ITEM) {
    AVAILABLE(FilterListItemType.SWITCH),
    EXPERT_RATING(FilterListItemType.SWITCH),
    RATED_BY_ME(FilterListItemType.SWITCH),
    CATEGORY(FilterListItemType.FILTERS_LIST),
    PRICE_RANGE(FilterListItemType.PRICE_RANGE),
    STORES,
    EXPERTS,
    FOOD_PAIRING,
    GRAPE,
    PRODUCER,
    VINTAGE,
    BOTTLE_SIZE(FilterListItemType.FILTERS_LIST),
    PRODUCER_NAME,
    ORIGIN,
    UNCOUNTED_WINES_ONLY(FilterListItemType.SWITCH),
    CELLAR_LOCATIONS;

    /**
     * AVAILABLE, EXPERT_RATING and RATED_BY_ME return null. UNCOUNTED_WINES_ONLY is also a switch
     * but still has an icon, so a null icon does not mark every switch.
     */
    val filterIconRes: Int? get() = when (this) {
        AVAILABLE,
        EXPERT_RATING,
        RATED_BY_ME -> null
        CATEGORY -> R.drawable.ic_filter_categories
        PRICE_RANGE -> R.drawable.ic_filter_price
        STORES -> R.drawable.ic_filter_store
        EXPERTS -> R.drawable.ic_filter_experts
        FOOD_PAIRING -> R.drawable.ic_filter_food_pairing
        GRAPE -> R.drawable.ic_filter_grapes
        ORIGIN -> R.drawable.ic_filter_region
        PRODUCER, PRODUCER_NAME -> R.drawable.ic_producer
        VINTAGE -> R.drawable.ic_filter_vintages
        BOTTLE_SIZE -> R.drawable.ic_filter_bottle_size
        UNCOUNTED_WINES_ONLY -> R.drawable.ic_add_subtract_wine
        CELLAR_LOCATIONS -> R.drawable.ic_folder
    }

    /**
     * Looks up the string resource through the given Context on each call. PRODUCER and
     * PRODUCER_NAME show the same name.
     */
    fun getFilterName(context: Context): String = when (this) {
        AVAILABLE -> context.getString(R.string.show_available)
        EXPERT_RATING -> context.getString(R.string.expert_rating_only)
        RATED_BY_ME -> context.getString(R.string.rated_by_me)
        CATEGORY -> context.getString(R.string.categories_label)
        PRICE_RANGE -> context.getString(R.string.price_range)
        STORES -> context.getString(R.string.choose_stores)
        EXPERTS -> context.getString(R.string.experts)
        FOOD_PAIRING -> context.getString(R.string.food_pairing)
        GRAPE -> context.getString(R.string.grapes)
        ORIGIN -> context.getString(R.string.origin)
        PRODUCER, PRODUCER_NAME -> context.getString(R.string.producer)
        VINTAGE -> context.getString(R.string.vintages_label)
        BOTTLE_SIZE -> context.getString(R.string.bottle_size)
        UNCOUNTED_WINES_ONLY -> context.getString(R.string.uncounted_wines_only)
        CELLAR_LOCATIONS -> context.getString(R.string.cellar_locations)
    }

    /**
     * Every entry gets its own key. This is the only attribute that tells PRODUCER
     * (manufacturerId) apart from PRODUCER_NAME (manufacturerName). PRICE_RANGE maps to the single
     * key maxPrice.
     */
    val filterKey: String get() = when (this) {
        AVAILABLE -> "isAvailable"
        EXPERT_RATING -> "isRatedByExpert"
        RATED_BY_ME -> "ratedByMe"
        CATEGORY -> "mainCategoryId"
        PRICE_RANGE -> "maxPrice"
        STORES -> "storeId"
        EXPERTS -> "ratedById"
        FOOD_PAIRING -> "foodId"
        GRAPE -> "grapeId"
        ORIGIN -> "origin"
        PRODUCER -> "manufacturerId"
        PRODUCER_NAME -> "manufacturerName"
        VINTAGE -> "vintage"
        BOTTLE_SIZE -> "bottleSizeRangeId"
        UNCOUNTED_WINES_ONLY -> "includeUncounted"
        CELLAR_LOCATIONS -> "locationId"
    }

    /**
     * Entries not listed here, such as AVAILABLE, CATEGORY, PRICE_RANGE, STORES, EXPERTS and
     * UNCOUNTED_WINES_ONLY, fall to else and return an empty string rather than null.
     */
    fun getToolbarTitle(context: Context): String = when (this) {
        FOOD_PAIRING -> context.getString(R.string.food_pairing)
        GRAPE -> context.getString(R.string.choose_grapes)
        ORIGIN -> context.getString(R.string.origin)
        PRODUCER, PRODUCER_NAME -> context.getString(R.string.producer)
        VINTAGE -> context.getString(R.string.vintage_label)
        BOTTLE_SIZE -> context.getString(R.string.choose_bottle_sizes)
        CELLAR_LOCATIONS -> context.getString(R.string.filter_location)
        else -> ""
    }
}
