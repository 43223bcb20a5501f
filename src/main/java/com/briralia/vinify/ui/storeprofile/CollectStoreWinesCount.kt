/*
 * Copies the wine count from a search result into the store held in _store and publishes it again
 * as a new success.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource

internal suspend fun StoreProfileViewModel.collectStoreWinesCount(wineResult: Resource<Response<WineList>>) {
    // Nothing is emitted unless the result has a count and _store already holds a store payload.
    // The status 200 and the empty message are set here; they are not taken from the search
    // result.
    wineResult.data?.payload?.count?.let { storeWinesCount ->
        _store.value?.data?.payload?.let { store ->
            _store.emit(
                Resource.Success(
                    Response(
                        status = 200,
                        message = "",
                        payload = store.copy(winesCount = storeWinesCount),
                        null
                    )
                )
            )
        }
    }
}
