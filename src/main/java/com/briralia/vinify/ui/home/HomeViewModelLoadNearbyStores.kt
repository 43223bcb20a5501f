/*
 * Fetches nearby stores for a location only once the user resource has succeeded, passing the
 * user's favorite store ids so applyStores can mark favorites.
 */
package com.briralia.vinify.ui.home

import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeViewModel.loadNearbyStores(
    userResource: Resource<Response<User>>,
    location: LatLng?,
) {
    if (userResource is Resource.Success) {
        // A missing payload or an empty favorites list gives an empty id list, so no store is
        // marked as a favorite.
        val favoriteStoreIds = userResource.data?.payload?.favoriteStores.orEmpty().map { it.id }

        // Now load nearby stores
        storeRepository.getNearbyStores(location?.latitude, location?.longitude).collectLatest {
            applyStores(it, favoriteStoreIds)
        }
    }
}
