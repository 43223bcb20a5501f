/*
 * Takes the cellar id out of the filter map and streams the repository's paged wine list for that
 * cellar, with the remaining filters, into the view model's wine stream.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.briralia.vinify.data.models.FilterChoice
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LocationProfileViewModel.collectWinesInCellar(filters: Map<String, FilterChoice>) {
    val filterValues = filters.mapValues { (_, value) -> value.getFilterValue() }.toMutableMap()
    // The cellar id is passed separately, not as a list filter
    val cellarId = filterValues["cellarId"] as String? ?: return
    filterValues.remove("cellarId")
    wineCellarRepository.getPagedWineCellarListView(
            cellarId.toInt(), filterValues
    ).cachedIn(viewModelScope).collectLatest {
        emitWinesInCellar(it)
    }
}
