/*
 * Swaps the profile content for a progress bar while the view model reports loading, and back when
 * it ends.
 */
package com.briralia.vinify.ui.userprofile

import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserProfileFragment.collectUserProfileLoading() {
    viewModel.isUserProfileLoading.collectLatest {
        if (it) {
            // Gone removes the app bar and pager from layout, so only the progress bar shows.
            binding.appBar.isGone = true
            binding.userProfileViewpager.isGone = true
            binding.progressBar.isVisible = true
        } else {
            binding.userProfileViewpager.isVisible = true
            binding.appBar.isVisible = true
            binding.progressBar.isGone = true
        }
    }
}
