/*
 * Publishes a store resource to the view model. On success it first sets the storeId filter and
 * requests the store's wine count, so both run before the store is emitted.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.util.Resource

internal class StoreResourceCollector(
    private val model: StoreProfileViewModel,
    private val storeId: Int
) {

    suspend fun handle(it: Resource<Response<Store>>) {
        if (it is Resource.Success) {
            model.addFilter(
                "storeId" to FilterChoice.StringFilterChoice(
                    storeId.toString()
                )
            )
            model.getStoreWinesCount(storeId)
        }
        model._store.emit(it)
    }
}
