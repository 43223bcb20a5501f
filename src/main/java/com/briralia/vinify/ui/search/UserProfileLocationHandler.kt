/*
 * Picks where the store search starts: with no user location it fetches stores without an address,
 * otherwise it sends the saved location to the screen.
 */
package com.briralia.vinify.ui.search

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.search.SearchViewModel.SearchEvent
import com.briralia.vinify.util.Resource

internal suspend fun SearchViewModel.handleUserProfileLocation(resource: Resource<Response<User>>) {
    // A resource with no user payload returns early, whatever its state.
    val user = resource.data?.payload ?: return

    when {
        user.location.isNullOrEmpty() -> fetchStores(null)
        else -> searchEventChannel.send(SearchEvent.UserAddressFetched(user.location))
    }
}
