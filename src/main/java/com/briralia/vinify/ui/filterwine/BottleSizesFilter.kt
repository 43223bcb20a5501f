/*
 * Returns copies of the bottle sizes, each checked only when its id appears in the
 * bottleSizeRangeId choice.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice

internal suspend fun FilterViewModel.filterBottleSizes(
    list: List<Filter.Volume>,
    instance: Map<String, FilterChoice>?
): List<Filter.Volume> {
    // A missing map, a missing key or another choice type yields no ids, so nothing is checked.
    val choice: FilterChoice.MutableListFilterChoice? =
        (instance ?: emptyMap())["bottleSizeRangeId"] as? FilterChoice.MutableListFilterChoice
    val ids = choice?.list?.map { it.value } ?: emptyList()
    return list.map { it.copy(isFilterChecked = ids.contains(it.id.toString())) }
}
