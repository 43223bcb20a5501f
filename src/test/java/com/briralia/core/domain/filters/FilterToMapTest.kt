/*
 * Checks how toMap turns a list of filters into string query parameters: which key each filter
 * writes, how several values are joined and which value a shared key keeps.
 */
package com.briralia.core.domain.filters

import com.briralia.core.domain.filters.FilterItem.DefaultFilterItem
import com.briralia.core.domain.filters.FilterItem.OriginFilterItem
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterToMapTest {

    @Test
    fun `each origin goes to the key of its deepest level`() {
        val origins = Filter.Origin(
            listOf(
                OriginFilterItem(1, countryId = 3, regionId = null, subregionId = null, name = "Italy"),
                OriginFilterItem(2, countryId = 3, regionId = 7, subregionId = null, name = "Tuscany"),
                OriginFilterItem(3, countryId = 3, regionId = 7, subregionId = 9, name = "Chianti"),
                OriginFilterItem(4, countryId = 4, regionId = null, subregionId = null, name = "France"),
            )
        )

        // Only the deepest level set goes in: Italy adds 3 to countryId, Tuscany 7 to regionId,
        // Chianti 9 to subRegionId and France 4 to countryId. Tuscany and Chianti add no country,
        // so countryId is 3,4, comma-joined without spaces.
        assertEquals(
            mapOf("countryId" to "3,4", "regionId" to "7", "subRegionId" to "9"),
            listOf(origins).toMap()
        )
    }

    @Test
    fun `price range sends only the bounds moved off the full range`() {
        assertEquals(emptyMap<String, String>(), listOf(Filter.PriceRange()).toMap())
        // With 10 000 as the upper bound only minPrice is sent, so maxPrice appears only when the
        // top moves below it, as 500 does next.
        assertEquals(mapOf("minPrice" to "200"), listOf(Filter.PriceRange(priceRange = 200..10_000)).toMap())
        assertEquals(
            mapOf("minPrice" to "100", "maxPrice" to "500"),
            listOf(Filter.PriceRange(priceRange = 100..500)).toMap()
        )
    }

    @Test
    fun `values are written per filter kind and a later filter with the same key wins`() {
        val filters = listOf(
            Filter.Name("Barolo"),
            Filter.ShowAvailable(true),
            Filter.Style(listOf(DefaultFilterItem(4, "Red"), DefaultFilterItem(9, "White"))),
            Filter.Vintage(listOf(DefaultFilterItem(1, "2019"), DefaultFilterItem(2, "NV"))),
            Filter.Cities(listOf(DefaultFilterItem(1, "Oslo"), DefaultFilterItem(2, "Bergen"))),
            Filter.RatedByUser(5),
            Filter.Expert(listOf(DefaultFilterItem(11, "Expert"))),
        )

        // Style sends item ids (4,9), Cities sends names, and the NV vintage is sent as 0.
        // RatedByUser and Expert both write ratedById, and Expert, being later, leaves 11.
        assertEquals(
            mapOf(
                "name" to "Barolo",
                "isAvailable" to "true",
                "mainCategoryId" to "4,9",
                "vintage" to "2019,0",
                "cityStringComparison" to "Oslo,Bergen",
                "ratedById" to "11",
            ),
            filters.toMap()
        )
    }
}
