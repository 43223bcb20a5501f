/*
 * Builds the query map for a sorted, filtered and searched fetch of tasting notes. It first clears
 * the shown notes and resets paging to page one, so the next results start a new list.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.ui.sortwine.SortingParameters

suspend fun StatsDetailsViewModel.buildSortingQuery(
    sortingParameters: SortingParameters,
    filterActiveChoices: Map<String, FilterChoice>,
    searchTermQuery: Map<String, String>
): Map<String, String> {
    _tastingNotes.emit(null)
    currentPage = 1

    val sortQuery = mapOf(
        "sortColumn" to FilterChoice.StringFilterChoice(sortingParameters.sortingColumn).getFilterValue(),
        "sortDirection" to FilterChoice.StringFilterChoice(sortingParameters.sortingDirection).getFilterValue()
    )

    val stringValueMap = filterActiveChoices.map { it.key to it.value.getFilterValue() }.toMap()
    // plus lets later maps override earlier ones, so a filter or search key named sortColumn or
    // sortDirection replaces the sort value.
    return sortQuery.plus(stringValueMap).plus(searchTermQuery)
}
