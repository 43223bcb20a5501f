/*
 * Shows the user's favorite stores as the nearby-store list once a user fetch succeeds; every
 * other state is ignored.
 */
package com.briralia.vinify.ui.search

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.search.SearchViewModel.SearchEvent
import com.briralia.vinify.util.Resource

internal suspend fun SearchViewModel.handleFavoriteStoreCheckChange(resource: Resource<Response<User>>) {
    when(resource) {
        is Resource.Success -> {
            // A missing response, payload or store list becomes an empty list.
            val favoriteStores = resource.data?.payload?.favoriteStores ?: listOf()
            searchEventChannel.send(SearchEvent.ShowNearbyStores(favoriteStores))
        }
        else -> {}
    }
}
