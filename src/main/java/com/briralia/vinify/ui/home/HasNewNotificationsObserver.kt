/*
 * Pushes each new-notifications flag from the view model into the fragment's home controller.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

class HasNewNotificationsObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        // Nothing is set while homeController is null.
        fragment.viewModel.hasNewNotifications.collectLatest { hasNewNotifications ->
            fragment.homeController?.setHasNewNotifications(hasNewNotifications)
        }
    }
}
