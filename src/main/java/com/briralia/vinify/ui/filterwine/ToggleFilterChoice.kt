/*
 * Adds or removes a filter in the view model's selected filters. Categories go under
 * "mainCategoryId" and every other Filter under "bottleSizeRangeId", each stored as a list of
 * id-and-name choices.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.util.plusAssign

fun FilterViewModel.toggleFilterChoice(filter: Filter, checked: Boolean) {
    val key = when (filter) {
        is Filter.Category -> "mainCategoryId"
        else -> "bottleSizeRangeId"
    }

    val filterValue = selectedFilters.value?.get(key) as? FilterChoice.MutableListFilterChoice
    // Works on a copy; a missing entry, or one that is not a list choice, starts from an empty
    // list.
    val filterList = filterValue?.list.orEmpty().toMutableList()

    if (checked)
        filterList.add(
            SingleListFilterChoice(
                filter.id.toString(),
                filter.name
            )
        )
    else
        filterList.removeAll { it.value == filter.id.toString() }

    selectedFilters += Pair(
        key, FilterChoice.MutableListFilterChoice(list = filterList)
    )
}
