/*
 * Finishes a store load once the user's auth result is known. On success it syncs the model's
 * favorite ids and adds a distance from the given location and a favorite flag to the store
 * payload. It then records the user's address, publishes the store, sets the storeId filter and
 * requests the wine count. Any non-success store resource is emitted unchanged.
 */
package com.briralia.vinify.ui.storeprofile

import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.favoriteStoreIds
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.distanceInKm

internal class StoreFavoritesHandler(
    private val authResponse: Resource<Response<User>>,
    private val model: StoreProfileViewModel,
    private val location: LatLng?,
    private val storeId: Int,
) {

    suspend fun handle(storeResource: Resource<Response<Store>>) {
        if (storeResource is Resource.Success) {
            val favoriteStoreIds = authResponse.data?.payload?.favoriteStoreIds() ?: listOf()

            // The list is replaced, not merged, so ids from an earlier load do not linger.
            model.favoriteStoreIds.clear()
            model.favoriteStoreIds.addAll(favoriteStoreIds)

            val isStoreInFavorites = favoriteStoreIds.contains(storeResource.data?.payload?.id)

            // calculate distance between store location and user location
            val distance = location?.takeIf { location ->
                val storeLat = storeResource.data?.payload?.lat
                val storeLng = storeResource.data?.payload?.long

                // Distance is computed only when a location is given and the store has both
                // coordinates; otherwise it is 0.0, so the 0.0 fallbacks below are never reached.
                storeLat != null && storeLng != null
            }?.let { distanceInKm(it, LatLng(
                    storeResource.data?.payload?.lat ?: 0.0,
                    storeResource.data?.payload?.long ?: 0.0
                )) } ?: 0.0
            storeResource.data?.payload?.let { store ->
                storeResource.data?.payload = store.copy(
                    distance = distance,
                    isFavorite = isStoreInFavorites
                )
            }

            model.userLocationAddress = authResponse.data?.payload?.location
            // An empty address is turned into null.
            if (model.userLocationAddress?.isEmpty() == true) model.userLocationAddress = null

            model._store.emit(storeResource)
            model.addFilter(
                "storeId" to FilterChoice.StringFilterChoice(
                    storeId.toString()
                )
            )
            model.getStoreWinesCount(storeId)
        } else {
            model._store.emit(storeResource)
        }
    }
}
