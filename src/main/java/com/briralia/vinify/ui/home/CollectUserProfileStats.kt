/*
 * Copies the tasting, rating and recommendation counts from a successful profile-stats response
 * into three mutable refs owned by the caller.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserProfileStats
import com.briralia.vinify.util.Resource
import kotlin.jvm.internal.Ref

internal fun collectUserProfileStats(
    statsResource: Resource<Response<UserProfileStats>>,
    tastedCount: Ref.IntRef,
    ratedCount: Ref.IntRef,
    winePlacesCount: Ref.IntRef
) {
    if (statsResource is Resource.Success) {
        val response = statsResource.data
        val stats = response?.payload
        // Any non-success state or null payload leaves the refs at their previous values.
        stats?.let {
            tastedCount.element = it.tastingsCount
            ratedCount.element = it.ratingsCount
            winePlacesCount.element = it.recommendationsCount
        }
    }
}
