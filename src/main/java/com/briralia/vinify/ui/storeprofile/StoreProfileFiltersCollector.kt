/*
 * Converts each emitted map of filter choices into a flat list of SelectedFilter entries and
 * passes that list to a downstream collector. Each map entry is handled by its FilterChoice
 * subtype and then by its key. The labels for the two boolean filters come from the view model's
 * resource provider. Entries are appended in the map's iteration order, and every emission is
 * converted on its own with no state kept between calls.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.R
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter

import kotlinx.coroutines.flow.FlowCollector

class StoreProfileFiltersCollector(
    private val downstream: FlowCollector<List<SelectedFilter>>,
    private val viewModel: StoreProfileViewModel
) : FlowCollector<Map<String, FilterChoice>> {

    /**
     * Builds a new list on each call, so one emission's selections never leak into the next.
     */
    override suspend fun emit(filters: Map<String, FilterChoice>) {
        val allMappedFilters = mutableListOf<SelectedFilter>()

        // Keys that are not recognised for boolean or int choices yield nothing.
        // StringWithNameFilterChoice takes its filterType from value.value, not from the map key,
        // and StringFilterChoice always yields nothing.
        filters.forEach { (key, value) ->
            val mappedFilters = when (value) {
                is FilterChoice.BooleanFilterChoice -> {
                    when (key) {
                        "isRatedByExpert" -> {
                            // An unchecked box produces no entry, so only active boolean filters
                            // appear.
                            if (value.isChecked) listOf(
                                SelectedFilter(
                                    filterType = key,
                                    name = viewModel.resourceProvider.getString(R.string.expert_rating_only)
                                )
                            ) else emptyList()
                        }
                        "ratedByMe" -> {
                            if (value.isChecked) listOf(
                                SelectedFilter(
                                    filterType = key,
                                    name = viewModel.resourceProvider.getString(R.string.rated_by_me)
                                )
                            ) else emptyList()
                        }
                        else -> emptyList()
                    }
                }
                is FilterChoice.IntFilterChoice -> {
                    // A minPrice of 0 or below is dropped; for example, 0 gives nothing and 150
                    // gives "Min: 150". A maxPrice entry is always emitted, whatever its value.
                    when (key) {
                        "minPrice" -> if (value.price > 0) listOf(
                            SelectedFilter(
                                filterType = key,
                                name = "Min: ${value.price}"
                            )
                        ) else emptyList()
                        "maxPrice" -> listOf(
                            SelectedFilter(
                                filterType = key,
                                name = "Max: ${value.price}"
                            )
                        )
                        else -> emptyList()
                    }
                }
                is FilterChoice.ListFilterChoice -> {
                    val mainCategoryListItem = mutableListOf<SelectedFilter>()

                    // Lists stored under mainCategoryId are skipped. Any other key yields one
                    // entry per item, with the item's value as id; for example, two items under
                    // "color" give two entries.
                    if (key != "mainCategoryId") {
                        value.list.forEach {
                            mainCategoryListItem.add(
                                SelectedFilter(
                                    filterType = key,
                                    name = it.name,
                                    id = it.value
                                )
                            )
                        }
                    }
                    mainCategoryListItem.toList()
                }
                is FilterChoice.MutableListFilterChoice -> {
                    val mutableListFilterChoice = mutableListOf<SelectedFilter>()
                    // Applies the same mainCategoryId exclusion and one-entry-per-item rule as the
                    // ListFilterChoice branch.
                    if (key != "mainCategoryId") {
                        value.list.forEach {
                            mutableListFilterChoice.add(
                                SelectedFilter(
                                    filterType = key,
                                    name = it.name,
                                    id = it.value
                                )
                            )
                        }
                    }
                    mutableListFilterChoice.toList()
                }
                is FilterChoice.StringWithNameFilterChoice -> listOf(
                    SelectedFilter(
                        filterType = value.value,
                        name = value.name
                    )
                )
                is FilterChoice.StringFilterChoice -> emptyList()
            }
            allMappedFilters.addAll(mappedFilters)
        }

        // Sends exactly one list per source emission, even an empty one when nothing is selected.
        downstream.emit(allMappedFilters)
    }
}
