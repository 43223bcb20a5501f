package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource

/**
 * Same as the favorite case, but a successful call marks the store with isFavorite set to false.
 */
private suspend fun StoreProfileViewModel.applyStoreNotFavoriteResult(store: Store, result: Resource<Response<User>>) {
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
                            isFavorite = false
                        ),
                        null
                    )
                )
            )
        }
        is Resource.Loading -> {
            _store.emit(Resource.Loading())
        }
        is Resource.Error -> {
            // A null message becomes the text "null" here.
            _store.emit(Resource.Error(message = result.message.toString()))
        }
    }
}
