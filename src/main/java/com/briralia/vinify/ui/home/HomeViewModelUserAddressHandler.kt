/*
 * Reacts to a fetched user. An empty or null location triggers a nearby-locations fetch, and
 * otherwise it sends UserAddressFetched with that location.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource

class HomeViewModelUserAddressHandler(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(data: Resource<Response<User>>) {
        // Nothing happens when the resource has no data or the response has no payload.
        data.data?.let { user -> user.payload?.let {
            it.location.let { location ->
                if (location.isNullOrEmpty()) {
                    homeViewModel.fetchNearbyLocations()
                } else {
                    homeViewModel.homeEvents.send(HomeViewModel.HomeEvent.UserAddressFetched(location = location))
                }
            }
        } }
    }

}
