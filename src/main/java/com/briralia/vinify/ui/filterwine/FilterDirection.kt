/*
 * Names each filter screen a user can open, pairing a label string resource with an optional
 * toolbar title resource; only the label is resolved here, through a Context.
 */
package com.briralia.vinify.ui.filterwine

import android.content.Context
import com.briralia.vinify.R

enum class FilterDirection(val directionNameId: Int, val toolbarTitle: Int?) {
    /**
     * The first three entries have no toolbar title, so toolbarTitle is null for them.
     */
    CATEGORIES(R.string.categories_label, null),
    STORES(R.string.choose_stores, null),
    EXPERTS(R.string.experts, null),
    FOOD_PAIRING(R.string.food_pairing, R.string.food_pairing),
    GRAPES(R.string.grapes, R.string.choose_grapes),
    COUNTRY(R.string.country, R.string.choose_countries),
    REGION_SUBREGION(R.string.region_and_subregion, R.string.choose_regions_subregions),
    PRODUCER(R.string.producer, R.string.producer),
    VINTAGES(R.string.vintages_label, R.string.vintage_label),
    VOLUME(R.string.bottle_size, R.string.choose_bottle_sizes);

    fun getDirectionName(context: Context): String = context.getString(directionNameId)
}
