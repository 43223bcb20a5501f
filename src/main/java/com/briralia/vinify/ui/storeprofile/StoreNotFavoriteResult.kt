/*
 * Mirrors the favorite handler but clears the flag. On a successful user response, the given store
 * is published again with isFavorite set to false. Loading and error states are passed on to
 * _store in its place.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource

internal suspend fun StoreProfileViewModel.applyStoreNotFavoriteResult(store: Store, result: Resource<Response<User>>) {
    when (result) {
        is Resource.Success -> {
            // Only isFavorite changes. The status 200 and the empty message are fixed here, not
            // copied from the request result.
            _store.emit(
                Resource.Success(
                    Response(
                        status = 200,
                        message = "",
                        payload = store.copy(isFavorite = false),
                        errors = null
                    )
                )
            )
        }
        is Resource.Loading -> {
            _store.emit(Resource.Loading())
        }
        is Resource.Error -> {
            // Any Kotlin toString on a null message yields "null", so observers never receive an
            // empty error text.
            _store.emit(Resource.Error(message = result.message.toString()))
        }
    }
}
