/*
 * Builds the filter screen's Epoxy list by walking filterTypes in order and emitting a row model
 * chosen by each type's listItemType, with the current state read from selectedFilters. Each of
 * the four properties triggers a rebuild from its setter, so callers must assign new values rather
 * than mutate the held collections. Every model gets the single FiltersListClickListener given to
 * the constructor, which is how switches, rows, chips, price ranges and selected-value chips
 * report back. List rows for category and bottle size are followed by chip lists, and item rows
 * are followed by a carousel of their selected values.
 */
package com.briralia.vinify.ui.filterwine.filter

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.ui.filterwine.FilterListItemType
import com.briralia.vinify.ui.filterwine.FilterType
import com.briralia.vinify.ui.filterwine.filte_chips.filterChipList
import com.briralia.vinify.ui.filterwine.filter.epoxy_models.SelectedFilterModel_
import com.briralia.vinify.ui.filterwine.filter.epoxy_models.filterItem
import com.briralia.vinify.ui.filterwine.filter.epoxy_models.filterPriceRangeItem
import com.briralia.vinify.ui.filterwine.filter.epoxy_models.filterSwitchItem
import com.briralia.vinify.util.horizontalCarousel

class FiltersController(private val clickListener: FiltersListClickListener) : EpoxyController() {

    /**
     * Only the setter calls requestModelBuild, so changing contents in place without reassigning
     * leaves the list stale until another property is set.
     */
    var filterTypes: List<FilterType> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var categories: List<Filter.Category> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var bottleSizes: List<Filter.Volume> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Keyed by filter key such as "minPrice" or "countryId"; the value's FilterChoice subtype must
     * match what each row type casts to, or that row shows as unselected.
     */
    var selectedFilters: Map<String, FilterChoice> = mutableMapOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // The position index goes into row ids such as "switch_item_0", keeping ids distinct even
        // when two rows share a model type.
        filterTypes.forEachIndexed { index, filterType ->
            when (filterType.listItemType) {
                FilterListItemType.SWITCH -> {
                    // The safe cast yields null when the key is absent or holds another choice
                    // type, and the switch then falls back to unchecked.
                    val choice = selectedFilters[filterType.filterKey] as? FilterChoice.BooleanFilterChoice

                    filterSwitchItem {
                        id("switch_item_$index")
                        filterType(filterType)
                        filtersClickListener(this@FiltersController.clickListener)
                        isSelected(choice?.isChecked ?: false)
                    }
                }

                FilterListItemType.FILTERS_LIST -> {
                    filterItem {
                        id("filter_item_$index")
                        filterType(filterType)
                        filtersClickListener(this@FiltersController.clickListener)
                    }

                    // Only these two filter types get a chip list under their row; the chip ids
                    // are fixed strings rather than index-based.
                    when (filterType) {
                        FilterType.CATEGORY -> {
                            filterChipList {
                                id("category_filters")
                                filters(this@FiltersController.categories)
                                clickListener(this@FiltersController.clickListener)
                            }
                        }
                        FilterType.BOTTLE_SIZE -> {
                            filterChipList {
                                id("volume_filters")
                                filters(this@FiltersController.bottleSizes)
                                clickListener(this@FiltersController.clickListener)
                            }
                        }
                        else -> {} // do nothing
                    }
                }
                FilterListItemType.FILTER_ITEM -> {
                    filterItem {
                        id("filter_item_$index")
                        filterType(filterType)
                        filtersClickListener(this@FiltersController.clickListener)
                    }

                    val filterKey = filterType.filterKey

                    // "origin" combines the selected countries, regions and sub-regions
                    val choice = if (filterKey == "origin") {
                        val countriesChoice =
                            selectedFilters["countryId"] as? FilterChoice.MutableListFilterChoice
                        val regionsChoice =
                            selectedFilters["regionId"] as? FilterChoice.MutableListFilterChoice
                        val subRegionsChoice =
                            selectedFilters["subRegionId"] as? FilterChoice.MutableListFilterChoice

                        val originChoice = FilterChoice.MutableListFilterChoice(mutableListOf())
                        originChoice.list += countriesChoice?.list ?: listOf()
                        originChoice.list += regionsChoice?.list ?: listOf()
                        originChoice.list += subRegionsChoice?.list ?: listOf()

                        originChoice
                    } else {
                        selectedFilters[filterKey]
                    }

                    // No carousel is added when the choice is missing, is not a list choice, or is
                    // empty.
                    if (choice is FilterChoice.MutableListFilterChoice && choice.list.isNotEmpty()) {
                        val models = choice.list.map { filterChoiceValue ->
                            SelectedFilterModel_()
                                .id("${filterKey}_${filterChoiceValue.value}") // id has to be unique
                                .filterKey(filterKey)
                                .filterChoice(filterChoiceValue)
                                .clickListener(clickListener)
                        }

                        horizontalCarousel {
                            id("${filterKey}_carousel")
                            models(models)
                        }
                    }
                }
                FilterListItemType.PRICE_RANGE -> {
                    // Each bound is optional; a missing or non-int choice passes null, leaving
                    // that side of the range unset.
                    val minPriceChoice = selectedFilters["minPrice"] as? FilterChoice.IntFilterChoice
                    val maxPriceChoice = selectedFilters["maxPrice"] as? FilterChoice.IntFilterChoice

                    filterPriceRangeItem {
                        id("price_range_item_$index")
                        filterType(filterType)
                        filtersClickListener(this@FiltersController.clickListener)
                        minPrice(minPriceChoice?.price)
                        maxPrice(maxPriceChoice?.price)
                    }
                }
            }
        }
    }

    /**
     * Callbacks the host implements; each row model calls the one matching its control, such as
     * onCloseFilterChip from a selected-value chip with its key, value and name.
     */
    interface FiltersListClickListener {
        fun onFilterListItemClick(filterType: FilterType)
        fun onFilterSwitchChanged(filterType: FilterType, isChecked: Boolean)
        fun onFilterChipItemClick(filter: Filter, isChecked: Boolean)
        fun onPriceChanged(minPrice: Int?, maxPrice: Int?)
        fun onCloseFilterChip(filterKey: String, value: String, name: String)
    }
}
