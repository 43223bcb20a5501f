package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.FilterChoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * Suspends until the activity flow completes, so the returned flow carries no data; results reach
 * observers through _tastingLocationActivity.
 */
internal suspend fun LocationProfileTastingNotesViewModel.collectTastingLocationActivity(
    filters: Map<String, FilterChoice>
): Flow<Nothing?> {
    // without a valid location id nothing is loaded,
    // otherwise the activity flow is collected before an empty result is returned
    val locationId = filters["tastingLocationId"]?.getFilterValue()?.toIntOrNull()

    // A missing or non-numeric tastingLocationId loads nothing.
    return if (locationId == null) flowOf(null)
    else {
        // Paging filters are reset before the request, so each new location starts from the first
        // page.
        setInitialPagingFilters()

        // The location id goes as its own argument, so it is dropped from the query filters; no
        // token sends a null header.
        locationRepository.getTastingLocationActivity(
            filters.map { it.key to it.value.getFilterValue() }
                .toMap()
                .toMutableMap()
                .apply { remove("tastingLocationId") },
            locationId,
            preferencesManager.loginPreferencesFlow.first().accessToken?.let { "Bearer $it" }
        ).collectLatest { outerData ->
            outerData.data?.payload?.let { pagingData ->
                // mark bookmarked and followed state on each tasting note of the rows
                val rows = pagingData.rows.map { homeFeedItem ->
                    homeFeedItem.tastingNote?.apply {
                        // A note with no vintage or wine counts as not bookmarked.
                        isBookmarked = vintage?.wine?.isBookmarked ?: false
                        isFollowed = user.follow != null
                    }

                    homeFeedItem.copy()
                }
                // The page is replaced with a copy holding the updated rows, so observers see a
                // new object.
                outerData.data?.payload = pagingData.copy(rows = rows)
            }

            _tastingLocationActivity.emit(outerData.data)
        }

        flowOf(null)
    }
}
