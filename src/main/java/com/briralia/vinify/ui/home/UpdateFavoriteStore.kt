/*
 * After a user resource succeeds, toggles one store's favourite status. It builds a new favourite
 * list, sends its ids with a bearer token to the profile endpoint, and updates the search results
 * while that call reports back; any other user resource is ignored.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.updateFavoriteStore(resource: Resource<Response<User>>, store: Store, token: String) {
    if (resource is Resource.Success) {
        val newFavs = resource.data?.payload?.favoriteStores.orEmpty().toMutableList().apply {
            // Uses the store's old flag: if it was a favourite, it is removed by id; otherwise, it
            // is appended.
            if (store.isFavorite) removeAll { it.id == store.id } else add(store)
        }
        val newStores = _searchState.value.stores.map {
            if (it.id == store.id) {
                it.copy(isFavorite = !store.isFavorite)
            } else it.copy()
        }
        authRepository.updateFavouriteStoreProfile(
            userId = loginPreferences.first().userId ?: 0,
            authorization = "Bearer $token",
            updateFavouriteStoresRequest = UpdateFavouriteStoreRequest(favoriteStoreIds = newFavs.map { it.id })
        ).collectLatest {
            when (it) {
                is Resource.Error -> homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(it.message ?: "Unknown error"))
                is Resource.Loading,
                is Resource.Success ->  _searchState.update { state -> state.copy(stores = newStores) }
            }
        }
    }
}
