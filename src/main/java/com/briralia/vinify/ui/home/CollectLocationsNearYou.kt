/*
 * Forwards only successful nearby-location results to the controller.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.collectLocationsNearYou() {
    viewModel.locationsNearYou.collectLatest { resource ->
        if (resource is Resource.Success) {
            // Other states keep the old value, and a success without data sets null.
            controller?.locationsNearYou = resource.data?.payload
        }
    }
}
