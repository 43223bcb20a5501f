/*
 * Maps the result of a request that returns a user onto _store. On success, the given store is
 * published again with isFavorite set to true. Loading and error states replace the store state.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource

internal suspend fun StoreProfileViewModel.applyStoreFavoriteResult(store: Store, result: Resource<Response<User>>) {
    when (result) {
        is Resource.Success -> {
            // The store passed in is copied, not the user payload, so its other fields stay as the
            // caller held them.
            _store.emit(
                Resource.Success(
                    Response(
                        status = 200,
                        message = "",
                        payload = store.copy(isFavorite = true),
                        errors = null
                    )
                )
            )
        }
        is Resource.Loading -> {
            _store.emit(Resource.Loading())
        }
        is Resource.Error -> {
            // A null message becomes the text "null" through toString.
            _store.emit(Resource.Error(message = result.message.toString()))
        }
    }
}
