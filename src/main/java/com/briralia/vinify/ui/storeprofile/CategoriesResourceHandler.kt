/*
 * Routes a categories Resource into the store profile view model: success emits the payload, an
 * error sends an error-message event, and loading is ignored.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal class CategoriesResourceHandler(
    private val model: StoreProfileViewModel
) {

    suspend fun handle(resourceCategories: Resource<Response<List<Filter.Category>>>) {
        when (resourceCategories) {
            is Resource.Success -> {
                // A null response or payload emits an empty list instead.
                val categories = resourceCategories.data?.payload ?: listOf()
                model._categories.emit(categories)
            }

            is Resource.Error -> model.storeProfileEventsChannel.send(
                StoreProfileViewModel.StoreProfileEvents.ShowErrorMessage(
                    resourceCategories.message.toString()
                )
            )

            is Resource.Loading -> {}
        }
    }
}
