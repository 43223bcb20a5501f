/*
 * Handles the result of a quantity update request. A success is applied with the quantity
 * difference; an error is reported; loading is ignored.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleUpdateQuantity(
    quantityResource: Resource<Response<WineCellarWine>>,
    quantityDifference: Int
) {
    when (quantityResource) {
        is Resource.Success -> {
            onUpdateQuantitySuccess(quantityResource, quantityDifference)
        }
        is Resource.Error -> {
            // Takes the error text from the resource's own message, unlike the undo handler, which
            // reads it from the response data.
            sendCellarErrorEvent(quantityResource.message)
        }
        is Resource.Loading -> {
            // nothing to do while loading
        }
    }
}
