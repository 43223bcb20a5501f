/*
 * Removes one selected filter from the view model's filters. The four scalar keys are dropped
 * whole. Any other type is treated as a list filter: its entries with the matching name are
 * removed, and the shortened list is stored back under the same key.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

/**
 * It is responsible for clearing the given [selectedFilter].
 */
internal class ClearSelectedFilterAction(
    private val selectedFilter: SelectedFilter,
    private val model: StoreProfileViewModel
) {

    suspend fun clearFilter() {
        when (selectedFilter.filterType) {
            "minPrice" -> model.removeFilter("minPrice")
            "maxPrice" -> model.removeFilter("maxPrice")
            "ratedByMe" -> model.removeFilter("ratedByMe")
            "isRatedByExpert" -> model.removeFilter("isRatedByExpert")
            else -> {
                val filterChoiceList = (model._filters.value[selectedFilter.filterType]
                        as? FilterChoice.ListFilterChoice)?.list?.toMutableList()

                // If the key is absent or is not a list filter, nothing changes.
                if (filterChoiceList != null) {
                    filterChoiceList.removeAll { it.name == selectedFilter.name }
                    model.addFilter(selectedFilter.filterType to FilterChoice.MutableListFilterChoice(list = filterChoiceList))
                }
            }
        }
    }
}
