/*
 * Reads a user's profile statistics and writes three counts into caller-supplied IntRef holders,
 * so the caller sees the values once this suspending call returns.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal suspend fun HomeViewModel.fetchHomeWidgetCounts(
    userId: Int?,
    token: String,
    tastedCount: Ref.IntRef,
    ratedCount: Ref.IntRef,
    winePlacesCount: Ref.IntRef,
) {
    // A null userId returns before any request is made, and loading or error emissions leave the
    // holders untouched.
    userRepository.getUserProfileV2(userId ?: return, "Bearer $token").collectLatest { statsResource ->
        when (statsResource) {
            is Resource.Success -> {
                statsResource.data?.payload?.let { payload ->
                    tastedCount.element = payload.tastingsCount
                    ratedCount.element = payload.ratingsCount
                    winePlacesCount.element = payload.recommendationsCount
                }
            }

            is Resource.Loading -> {
            }

            is Resource.Error -> {
            }
        }
    }
}
