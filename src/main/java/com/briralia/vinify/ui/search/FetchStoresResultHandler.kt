/*
 * Maps each state of a store fetch to one event: success shows the returned stores, error opens
 * the error dialog, and loading sends LoadingStores.
 */
package com.briralia.vinify.ui.search

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.ui.search.SearchViewModel.SearchEvent
import com.briralia.vinify.util.Resource

internal suspend fun SearchViewModel.handleFetchStoresResult(resource: Resource<Response<List<Store>>>) {
    when(resource) {
        is Resource.Success -> {
            // The payload is passed on as is and may be null.
            searchEventChannel.send(SearchEvent.ShowNearbyStores(resource.data?.payload))
        }
        is Resource.Error -> {
            // A missing message becomes an empty string.
            searchEventChannel.send(SearchEvent.ShowErrorMessageDialog(resource.message ?: ""))
        }
        is Resource.Loading -> {
            searchEventChannel.send(SearchEvent.LoadingStores)
        }
    }
}
