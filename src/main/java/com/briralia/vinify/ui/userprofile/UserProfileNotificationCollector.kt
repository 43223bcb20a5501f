/*
 * Shows or hides the notification dot from view model events.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent

internal suspend fun UserProfileFragment.collectNotificationEvents() {
    // Plain collect handles every event in order, and any event other than the two dot events
    // falls through and does nothing.
    viewModel.notificationEvent.collect {
        when (it) {
            UserProfileEvent.HideNotificationDot -> {
                notificationDotVisibility(false)
            }

            UserProfileEvent.ShowNotificationDot -> {
                notificationDotVisibility(true)
            }

            else -> {}
        }
    }
}
