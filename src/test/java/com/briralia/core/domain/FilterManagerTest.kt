/*
 * Checks which filters FilterManager offers before and after setupFilters, which updates reach
 * activeFilters and what clearFilters resets. JUnit makes a fresh manager for each test.
 */
package com.briralia.core.domain

import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem.DefaultFilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterManagerTest {

    private val manager = FilterManager()
    private val red = DefaultFilterItem(4, "Red")

    @Test
    fun `each config leaves out the filters that do not apply to it`() {
        assertFalse(manager.filters.any { it is Filter.Restaurants || it is Filter.Cities })
        assertTrue(manager.filters.any { it is Filter.Store })

        manager.setupFilters(FilterConfig.BestInRestaurants)

        assertFalse(manager.filters.any { it is Filter.ShowAvailable || it is Filter.Store })
        assertTrue(manager.filters.any { it is Filter.Restaurants })
        assertFalse((manager.filters.first { it is Filter.Producer } as Filter.Producer).isDefaultProducer)
    }

    @Test
    fun `only filters moved off their cleared value are active`() {
        // The PriceRange at its no-argument value and the whitespace-only Name count as cleared,
        // so only Style and ExpertRating should turn active.
        manager.updateFilters(
            listOf(Filter.Style(listOf(red)), Filter.PriceRange(), Filter.Name("  "), Filter.ExpertRating(true))
        )

        // List equality fixes the order: ExpertRating comes first though it was passed last, so
        // activeFilters does not follow the input order.
        assertEquals(listOf(Filter.ExpertRating(true), Filter.Style(listOf(red))), manager.activeFilters.value)

        manager.updateFilter(Filter.PriceRange(priceRange = 0..500))
        assertTrue(manager.activeFilters.value.any { it is Filter.PriceRange })
    }

    @Test
    fun `filters outside the config are ignored and clearing empties the active list`() {
        // Cities is not in the default config (see the first test), so this update is dropped.
        manager.updateFilter(Filter.Cities(listOf(DefaultFilterItem(1, "Oslo"))))
        assertEquals(emptyList<Filter<*>>(), manager.activeFilters.value)

        manager.updateFilter(Filter.Style(listOf(red)))
        manager.clearFilters()

        assertEquals(emptyList<Filter<*>>(), manager.activeFilters.value)
        // Clearing also puts the Style filter back to its no-argument value.
        assertEquals(Filter.Style(), manager.filters.first { it is Filter.Style })
    }
}
