/*
 * Routes option events from the view model to the fragment, opening options for either a tasting
 * note or a recommendation.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvents
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserProfileFragment.collectUserProfileEvents() {
    // collectLatest cancels an unfinished handler when a newer event arrives.
    viewModel.userProfileEvents.collectLatest { event ->
        when (event) {
            is UserProfileEvents.ShowTastingNoteOptions -> {
                showTastingNoteOptions(event.tastingNote)
            }

            is UserProfileEvents.ShowRecommendationOptions -> {
                showRecommendationOptions(event.recommendation)
            }
        }
    }
}
