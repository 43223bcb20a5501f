/*
 * Handles the user's auth result on the store profile: success hands off to the model to fetch the
 * store and set favorites, loading emits a loading store state, and an error loads the store
 * directly, skipping favorites.
 */
package com.briralia.vinify.ui.storeprofile

import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest

internal class StoreAuthResourceHandler(
    private val model: StoreProfileViewModel,
    private val storeId: Int,
    private val currentLocation: LatLng?,
) {

    suspend fun handle(it: Resource<Response<User>>) {
        when (it) {
            is Resource.Success -> {
                model.fetchStoreAndSetFavorites(
                    it,
                    storeId,
                    currentLocation
                )
            }

            is Resource.Loading -> {
                model._store.emit(Resource.Loading())
            }

            is Resource.Error -> {
                // Suspends until the repository flow completes, and each store state is emitted
                // unchanged.
                model.storeRepository.getStore(storeId).collectLatest { store ->
                    model._store.emit(store)
                }
            }
        }
    }
}
