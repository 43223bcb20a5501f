/*
 * Keeps the view model's stored-wine count in step with a cellar count request. Success writes the
 * payload count, an error clears the count to null, and loading leaves the previous value
 * untouched.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StoredWineCellar
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StoredInCellarCountCollector(private val viewModel: WineProfileViewModel) :
    FlowCollector<Resource<Response<StoredWineCellar>>> {
    override suspend fun emit(resource: Resource<Response<StoredWineCellar>>) {
        when (resource) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                viewModel._storedWineCount.update { resource.data?.payload?.count }
            }
            is Resource.Error -> viewModel._storedWineCount.update { null }
        }
    }
}
