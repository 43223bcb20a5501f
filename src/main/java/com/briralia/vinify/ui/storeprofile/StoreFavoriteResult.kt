package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource

/**
 * A successful favorite call re-emits the given store with isFavorite set to true; the returned
 * User payload is not read.
 */
private suspend fun StoreProfileViewModel.applyStoreFavoriteResult(store: Store, result: Resource<Response<User>>) {
    when (result) {
        is Resource.Success -> {
            _store.emit(
                Resource.Success(
                    Response(
                        code = 200,
                        message = "",
                        payload = store.copy(
                            id = store.id,
                            name = store.name,
                            userAddress = store.userAddress,
                            identifier = store.identifier,
                            openingHours = store.openingHours,
                            location = store.location,
                            email = store.email,
                            phone = store.phone,
                            photoUrl = store.photoUrl,
                            isFavorite = true
                        ),
                        null
                    )
                )
            )
        }
        is Resource.Loading -> {
            // Loading and Error replace the whole store state, so the profile loses its loaded
            // store until another Success is emitted.
            _store.emit(Resource.Loading())
        }
        is Resource.Error -> {
            _store.emit(Resource.Error(message = result.message.toString()))
        }
    }
}
