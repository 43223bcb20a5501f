/*
 * Returns copies of the category filters, with each checked flag set from the ids stored in the
 * mainCategoryId choice.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice

internal suspend fun FilterViewModel.filterCategories(
    list: List<Filter.Category>,
    instance: Map<String, FilterChoice>?
): List<Filter.Category> {
    val choice: FilterChoice.MutableListFilterChoice? =
        (instance ?: emptyMap())["mainCategoryId"] as? FilterChoice.MutableListFilterChoice
    val ids = choice?.list?.map { it.value } ?: emptyList()
    // Ids are compared as strings, so id 3 matches only the value "3".
    return list.map { it.copy(isFilterChecked = ids.contains(it.id.toString())) }
}
