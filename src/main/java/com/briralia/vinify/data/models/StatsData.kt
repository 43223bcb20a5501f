/*
 * Plain data classes that Gson fills from the statistics JSON, nesting user totals, three lists
 * sharing the CountryStats shape and a main-category breakdown; each list comes from a JSON field
 * named rows.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

data class StatsData(val userStatistic: UserStats,
                     val countries: CountryStats,
                     val regions: CountryStats,
                     val manufacturers: CountryStats,
                     val mainCategories: MainCategoryStats) {

    data class UserStats(val averagePoints: Double,
                         val lastWeek: Int?,
                         val lastYear: Int?,
                         val allTime: Int?)

    /**
     * Used for countries, regions and manufacturers alike, so each item has nullable country,
     * region and manufacturer fields.
     */
    data class CountryStats(
            val count: Int,
            @SerializedName("rows") val list: List<StatsItem>) {

        data class StatsItem(
                val id: Int,
                val cumulativePoints: Int,
                val numberOfRates: Int,
                val averagePoints: Double,
                val country: Country?,
                val region: Region?,
                val manufacturer: Manufacturer?)
    }

    /**
     * Like CountryStats, but items add a percentage and a non-null mainCategory.
     */
    data class MainCategoryStats(
            val count: Int,
            @SerializedName("rows") val mainCategoryList: List<StatsItem>) {

        data class StatsItem(
                val id: Int,
                val cumulativePoints: Int,
                val numberOfRates: Int,
                val averagePoints: Double,
                val percentage: Double,
                val mainCategory: Category)
    }
}
