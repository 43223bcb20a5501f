/*
 * Rebuilds the profile from each new UI state, setting up the user-specific items before filling
 * in the user and stats.
 */
package com.briralia.vinify.ui.userprofile

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserProfileFragment.collectUserProfileUiState() {
    viewModel.userProfileUiState.collectLatest {
        setupUserSpecificItems(it.userId)
        updateUserProfile(it.user, it.userProfileStats, it.userId)
    }
}
