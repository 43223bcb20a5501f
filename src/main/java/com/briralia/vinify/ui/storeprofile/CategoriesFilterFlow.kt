/*
 * Turns a filter change into a category update rather than a wine search: the chosen main
 * categories go to updateCategories, and the collector gets a single null instead of a wine list.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun StoreProfileViewModel.collectCategoriesFilter(
    collector: FlowCollector<Resource<Response<WineList>>?>,
    filters: Map<String, FilterChoice>
) {
    // If the map has no "mainCategoryId" entry, the safe cast yields null and the categories are
    // cleared to an empty list.
    val storeCategories = filters.get("mainCategoryId") as FilterChoice.ListFilterChoice?
    updateCategories(storeCategories?.list ?: emptyList())

    collector.emitAll(flowOf(null))
}
