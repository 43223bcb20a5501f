/*
 * Maps each filter kind to the query-parameter name used for it; the when covers every enum value,
 * so a new FilterType needs a new branch here to compile.
 */
@file:JvmName("DropdownFilterKt")

package com.briralia.vinify.data.models

import com.briralia.vinify.data.models.DropdownFilter.FilterType.*

fun DropdownFilter.FilterType.getDropDownFilterKey() = when (this) {
    CATEGORY -> "mainCategoryId"
    ORIGIN -> "regionId"
    PRODUCER -> "manufacturerName"
    VINTAGE -> "vintage"
    VOLUME -> "bottleSizeRangeId"
    // Restaurant and store filters have no query key
    RESTAURANT -> ""
    STORE -> ""
    FOOD_PAIRING -> "foodId"
    // ORIGIN and REGION both return regionId, so the two kinds share one key.
    REGION -> "regionId"
    UNCOUNTED_ONLY -> "includeUncounted"
    CELLAR_LOCATIONS -> "locationId"
}
