/*
 * Turns a store-list response into search state. On success, each store is flagged as a favorite
 * by id and written to the stores list. On error, a dialog event is sent and the search results
 * are cleared.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.applyStores(
    resource: Resource<Response<List<Store>>>,
    favList: List<Int?>,
) {
    when (resource) {
        is Resource.Success -> {
            // A store counts as a favorite only if its id appears in favList, and a missing
            // payload gives an empty list.
            val stores = resource.data?.payload?.map { store ->
                store.copy(isFavorite = favList.contains(store.id))
            } ?: emptyList()

            _searchState.update {
                it.copy(
                    stores = stores,
                )
            }
        }

        is Resource.Error -> {
            homeEvents.send(
                HomeViewModel.HomeEvent.ShowErrorMessageDialog(resource.message ?: "Unknown error")
            )

            _searchState.update {
                it.copy(
                    searchResults = emptyList(),
                )
            }
        }

        is Resource.Loading -> Unit
    }
}
