/*
 * Keeps the filter list for one search configuration and publishes, through a StateFlow, the
 * entries that pass getActiveFilters' per-type checks. setupFilters rebuilds the list from
 * Filter.values for a config and empties the active list. updateFilters, updateFilter and
 * clearFilters each replace filters with a changed copy and then recompute activeFilters from that
 * copy. Because the flow is derived from filters, each mutator writes filters first and updates
 * the flow afterwards.
 */
package com.briralia.core.domain

import com.briralia.core.domain.filters.Filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FilterManager {
    /**
     * Starts with the WineSearch set, while activeFilters starts empty.
     */
    var filters = getFiltersBasedOnConfiguration(FilterConfig.WineSearch)

    private val _activeFilters = MutableStateFlow<List<Filter<*>>>(emptyList())
    val activeFilters: StateFlow<List<Filter<*>>> = _activeFilters.asStateFlow()

    fun setupFilters(filterConfig: FilterConfig) {
        filters = emptyList()
        filters = getFiltersBasedOnConfiguration(filterConfig)
        _activeFilters.update { emptyList() }
    }

    /**
     * Only entries whose key matches one already in filters are applied. Filters with new keys are
     * dropped, and if newFilters holds a key twice, the first match wins.
     */
    fun updateFilters(newFilters: List<Filter<*>>) {
        filters = updateFilters(filters, newFilters)
        _activeFilters.update { getActiveFilters(filters) }
    }

    fun updateFilter(newFilter: Filter<*>) {
        filters = updateFilters(filters, listOf(newFilter))
        _activeFilters.update { getActiveFilters(filters) }
    }

    /**
     * Entries are kept with reset values and passed through getActiveFilters again, so a filter
     * only leaves activeFilters if its reset value fails that check.
     */
    fun clearFilters() {
        filters = clearFilters(filters)
        _activeFilters.update { getActiveFilters(filters) }
    }

    /**
     * Producer's isDefaultProducer differs by config, so it is set here rather than relying on
     * the Filter.values entry.
     */
    private fun getFiltersBasedOnConfiguration(filterConfig: FilterConfig): List<Filter<*>> {
        // Excluded entries are found with == against newly constructed Restaurants, Cities,
        // ShowAvailable and Store instances, and the order of Filter.values is kept.
        return when(filterConfig) {
            FilterConfig.WineSearch -> Filter.values.map {
                when (it) {
                    // producer is included in grouping in wine search
                    is Filter.Producer -> it.copy(isDefaultProducer = true)
                    else -> it
                }
            }.filterNot {
                // Restaurants, Cities(used for best wines in restaurants search) should be excluded from filters
                it == Filter.Restaurants() || it == Filter.Cities()
            }
            FilterConfig.BestInRestaurants -> Filter.values.map {
                when (it) {
                    // producer is not included in grouping here
                    is Filter.Producer -> it.copy(isDefaultProducer = false)
                    else -> it
                }
            }.filterNot {
                // available for purchase and store should be excluded from filters
                it == Filter.ShowAvailable() || it == Filter.Store()
            }
        }
    }

    /**
     * Boolean filters count when true. PriceRange counts when either end is inside its bounds:
     * with min 0, max 500 and value 20..500, 20 > 0 makes it active. Name counts when not blank,
     * and RatedByUser counts when userId is set. Every other type is cast to List and counts when
     * non-empty, so such a filter must carry a list value or the cast throws.
     */
    private fun getActiveFilters(currentFilters: List<Filter<*>>) = currentFilters.filter {
        when (it) {
            is Filter.ShowAvailable, is Filter.ExpertRating -> {
                it.value as Boolean
            }
            is Filter.PriceRange -> {
                val priceRange = it.value
                priceRange.first > it.priceRangeMin || priceRange.last < it.priceRangeMax
            }
            is Filter.Name -> {
                it.wineName.isNotEmpty() && it.wineName.isNotBlank()
            }
            is Filter.RatedByUser -> {
                it.userId != null
            }
            else -> {
                (it.value as List<*>).isNotEmpty()
            }
        }
    }

    /**
     * Keeps the length and order of currentFilters. A matching key with a different subclass
     * leaves the entry unchanged. copy only replaces the value argument, so other constructor
     * properties, such as Producer's isDefaultProducer, come from the current entry.
     */
    private fun updateFilters(
        currentFilters: List<Filter<*>>,
        updatedFilters: List<Filter<*>>
    ) = currentFilters.map { filter ->
        val updatedFilter = updatedFilters.firstOrNull { it.key == filter.key } ?: return@map filter

        // The when is used as an expression without else, so it has to cover every Filter
        // subclass; a new subclass needs a branch here and in clearFilters.
        when (filter) {
            is Filter.Name -> if (updatedFilter is Filter.Name) filter.copy(updatedFilter.value) else filter
            is Filter.ShowAvailable -> if (updatedFilter is Filter.ShowAvailable) filter.copy(updatedFilter.value) else filter
            is Filter.ExpertRating -> if (updatedFilter is Filter.ExpertRating) filter.copy(updatedFilter.value) else filter
            is Filter.RatedByUser -> if (updatedFilter is Filter.RatedByUser) filter.copy(updatedFilter.value) else filter
            is Filter.Style -> if (updatedFilter is Filter.Style) filter.copy(updatedFilter.value) else filter
            is Filter.BottleSize -> if (updatedFilter is Filter.BottleSize) filter.copy(updatedFilter.value) else filter
            is Filter.PriceRange -> if (updatedFilter is Filter.PriceRange) filter.copy(priceRange = updatedFilter.value) else filter
            is Filter.Restaurants -> if (updatedFilter is Filter.Restaurants) filter.copy(updatedFilter.value) else filter
            is Filter.Cities -> if (updatedFilter is Filter.Cities) filter.copy(updatedFilter.value) else filter
            is Filter.Store -> if (updatedFilter is Filter.Store) filter.copy(updatedFilter.value) else filter
            is Filter.Expert -> if (updatedFilter is Filter.Expert) filter.copy(updatedFilter.value) else filter
            is Filter.FoodPairing -> if (updatedFilter is Filter.FoodPairing) filter.copy(updatedFilter.value) else filter
            is Filter.Grape -> if (updatedFilter is Filter.Grape) filter.copy(updatedFilter.value) else filter
            is Filter.Origin -> if (updatedFilter is Filter.Origin) filter.copy(updatedFilter.value) else filter
            is Filter.Producer -> if (updatedFilter is Filter.Producer) filter.copy(updatedFilter.value) else filter
            is Filter.Vintage -> if (updatedFilter is Filter.Vintage) filter.copy(updatedFilter.value) else filter
        }
    }

    /**
     * Producer keeps its isDefaultProducer, so clearing leaves the config's grouping in place.
     */
    private fun clearFilters(currentFilters: List<Filter<*>>): List<Filter<*>> = currentFilters.map {
        // Each value goes back to its empty form: an empty string, false, null or an empty list.
        // PriceRange resets to 0..10_000 whatever its own bounds are.
        when (it) {
            is Filter.Name -> it.copy("")
            is Filter.ShowAvailable -> it.copy(false)
            is Filter.ExpertRating -> it.copy(false)
            is Filter.RatedByUser -> it.copy(null)
            is Filter.Style -> it.copy(emptyList())
            is Filter.BottleSize -> it.copy(emptyList())
            is Filter.PriceRange -> it.copy(priceRange = 0..10_000)
            is Filter.Restaurants -> it.copy(emptyList())
            is Filter.Cities -> it.copy(emptyList())
            is Filter.Store -> it.copy(emptyList())
            is Filter.Expert -> it.copy(emptyList())
            is Filter.FoodPairing -> it.copy(emptyList())
            is Filter.Grape -> it.copy(emptyList())
            is Filter.Origin -> it.copy(emptyList())
            is Filter.Producer -> it.copy(emptyList())
            is Filter.Vintage -> it.copy(emptyList())
        }
    }
}
