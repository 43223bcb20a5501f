/*
 * Holds what one landing screen shows: categories, food pairings, labelled wine lists each paired
 * with a filter query, tasting notes and an optional wine of the week.
 */
package com.briralia.vinify.data.models

import com.briralia.vinify.data.FilterQuery

data class LandingPage(
    val categories: List<Category>,
    val foodPairing: List<Food>,
    val wines: List<LandingPageWine>,
    val tastingNotes: List<Vintage.VintageTastingNote>,
    val wineOfTheWeek: WineOfTheWeek?,
) {
    data class LandingPageWine(
        val label: String,
        val wines: WineList,
        val filters: FilterQuery,
    )
}
