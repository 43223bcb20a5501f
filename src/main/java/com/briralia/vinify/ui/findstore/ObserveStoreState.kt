/*
 * Starts two coroutines in the caller's scope that keep the store screen in step with the view
 * model: one reacts to profile updates, the other to one-off store events.
 */
package com.briralia.vinify.ui.findstore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeStoreState(fragment: FindStoreFragment) = fragment.run {
    launch {
        // collectLatest cancels unfinished handling when a newer profile arrives; a null resource,
        // data or payload skips the update.
        storeViewModel.userProfile.collectLatest { userProfileResource ->
            userProfileResource?.data?.payload?.let { userProfile ->
                // Refresh stores and favourite markers
                submitFilteredStores()
                updateFavouriteMarkers()

                showRemoveCurrentLocationIfNeeded(userProfile.location)

                // The saved address is geocoded only when no current location is known and the
                // address is non-blank; a failed lookup leaves distances unchanged.
                if (currentLocation == null && userProfile.location.isNullOrBlank().not()) {
                    // Resolve the saved address to a location for distance calculation
                    val location = locationUtil.getLocationFromAddress(userProfile.location)
                    location?.let { updateDistanceList(it) }
                }
            }
        }
    }

    launch {
        storeViewModel.findStoreEventChannelFlow.collect { findStoreEvent ->
            when (findStoreEvent) {
                is StoreViewModel.FindStoreEvent.FavouriteUpdateSuccess -> {
                }
                is StoreViewModel.FindStoreEvent.LocationUpdateSuccess -> {
                    showRemoveCurrentLocationIfNeeded(findStoreEvent.location)
                }
                is StoreViewModel.FindStoreEvent.LocationRemoved -> {
                    hideRemoveCurrentLocationIfNeeded()
                }
            }
        }
    }
}
